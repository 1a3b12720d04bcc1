package com.bribelia.module_widget_banner.ui.config

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How the banner's pages look: [widthHeightRatio] of the banner (0 or less: the height comes from
 * the modifier), the padding on both sides of a page, the clip [shape] and how the picture fills
 * it.
 */
data class BannerConfig(
    val widthHeightRatio: Float = 2f,
    val paddingValues: Dp = 0.dp,
    val shape: Shape = RectangleShape,
    val contentScale: ContentScale = ContentScale.Crop,
)
