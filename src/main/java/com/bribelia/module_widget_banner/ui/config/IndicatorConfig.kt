package com.bribelia.module_widget_banner.ui.config

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The dots under a banner: their [size], the colours of the other pages' dots and of the current
 * page's, the [spacing] between dots and their distance from the banner's edge.
 */
data class IndicatorConfig(
    val size: Dp = 6.dp,
    val normalColor: Color = Color(0x80FFFFFF),
    val selectedColor: Color = Color.White,
    val spacing: Dp = 4.dp,
    val marginBottom: Dp = 8.dp,
)
