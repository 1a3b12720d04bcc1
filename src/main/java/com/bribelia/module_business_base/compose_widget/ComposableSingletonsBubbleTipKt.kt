/*
 * Defines one composable lambda that shows BubbleTip with a fixed label, centred in a Box that
 * fills all available space on the theme's scrim colour.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val bubbleTipLambda: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim),
        contentAlignment = Alignment.Center, content = {
          BubbleTip(text = "基本信息")
        })
}
