/*
 * Adds one lazy-grid cell per image of an evaluation. Each cell loads its image asynchronously
 * with Coil and crops it into a fixed-height tile. Tapping a cell opens the image preview at that
 * cell's index.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo

internal class EvaImageItems(
    private val data: ProductEvaluateInfo.Data
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // A null image list yields zero cells rather than failing.
        val images = data.images ?: emptyList()
        // A null key and span fall back to position-based keys and single-cell spans. Padding of
        // 0.5dp on every side leaves a 1dp gap between neighbouring tiles. The click handler is
        // remembered per index and data, so it is rebuilt only when either changes.
        scope.items(
            key = null,
            span = null,
            contentType = {
                images[it]
                null
            },
            itemContent = { index ->
                val onClick = remember(index, data) { ImagePreviewClick(index, data) }
                AsyncImage(
                    modifier = Modifier.padding(0.5.dp)
                        .fillMaxWidth()
                        .height(104.dp)
                        .clickable(true, onClick = onClick),
                    model = images[index],
                    contentDescription = "评论图片",
                    contentScale = ContentScale.Crop
                )
            },
            count = images.size
        )
    }

}
