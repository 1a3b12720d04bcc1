/*
 * Defines one composable lambda that centres DialogBottom2Button in a full-width, 300 dp tall Box
 * tinted with the color33000000 theme extension.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.color33000000
import com.eltetec.module_theme_mental.colorFF999999

val dialogBottom2ButtonLambda: @Composable () -> Unit = {
    Box(modifier = Modifier
      .fillMaxWidth()
      .height(300.dp)
      .background(MaterialTheme.colorScheme.color33000000),
        contentAlignment = Alignment.Center, content = {
          DialogBottom2Button(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            leftText = "继续咨询",
            leftClick = {  },
            leftColor = MaterialTheme.colorScheme.colorFF999999,
            rightText = "确认离开",
            rightClick = {  },
            rightColor = MaterialTheme.colorScheme.primary
          )
        })
}
