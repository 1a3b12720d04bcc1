package com.bribelia.module_widget_banner.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.rememberAsyncImagePainter

/**
 * A banner's picture, loaded by coil from [data]; a null source draws nothing.
 */
@Composable
fun BannerImage(data: Any?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) {
    if (data == null) return
    Image(
        painter = rememberAsyncImagePainter(data),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
    )
}
