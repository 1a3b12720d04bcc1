/*
 * Displays an SVG stored as a raw resource through Coil's AsyncImage, cropping it by default. The
 * request sets the SVG decoder itself, so the resource is parsed as SVG even if the loader would
 * not detect the type.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

@Composable
fun ComposeSvgAsyncImage(@RawRes resId: Int, modifier: Modifier,
                         scale: ContentScale = ContentScale.Crop) {
    val context = LocalContext.current
    // Built once per composition and not rebuilt if the context changes.
    val loader = remember {
        ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()
    }
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(resId)
            .decoderFactory(SvgDecoder.Factory())
            .build(),
        contentDescription = "svg image view",
        imageLoader = loader,
        modifier = modifier,
        contentScale = scale
    )
}
