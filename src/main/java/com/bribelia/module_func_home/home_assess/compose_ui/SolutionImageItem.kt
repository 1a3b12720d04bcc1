/*
 * Callable composable that shows the URL at the given index of a list as a Coil-loaded image,
 * spanning the screen width and scaled to fill that width.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest

class SolutionImageItem(
    private val list:List<String>
) {

    /**
     * 获取完整大图
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within list.
        val url = list[index]
        // Both disk and memory caching are enabled, so showing the same URL again can be served
        // from a cache instead of being fetched anew.
        val imageRequest =
            ImageRequest.Builder(LocalContext.current).data(url).diskCachePolicy(
                CachePolicy.ENABLED
            ).memoryCachePolicy(
                CachePolicy.ENABLED
            ).build()
        // The width comes from the configuration's screen width in dp, for example 411 on a
        // 411dp-wide device, regardless of the width of the surrounding list.
        AsyncImage(
            model = imageRequest,
            contentDescription = "detail",
            modifier = Modifier.width(LocalConfiguration.current.screenWidthDp.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}
