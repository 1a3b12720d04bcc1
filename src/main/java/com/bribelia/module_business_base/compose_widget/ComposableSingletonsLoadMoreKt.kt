/*
 * Defines one composable lambda that places LoadMore at top-start in a full-width Column on the
 * theme background. The Column sets no height, so its height follows LoadMore's content.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val loadMoreLambda: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
          LoadMore(true, false)
        })
}
