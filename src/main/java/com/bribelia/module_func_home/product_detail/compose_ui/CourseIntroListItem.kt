/*
 * Draws the one intro item in one of three states, read from shared Compose state. It shows a
 * centered spinner while loading is true, and the image view when a bitmap exists and the
 * displayed URL equals the URL this item was built for. Otherwise it shows an empty placeholder.
 * Every branch is full width with a 200dp minimum height, so the item keeps its size while it
 * switches.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

class CourseIntroListItem(
    private val imageStateState: MutableState<Boolean>,
    private val imageBitmapState: MutableState<Bitmap?>,
    private val scrolledState: MutableState<String>,
    private val currentIntroUrl: String
) {
    @Composable
    fun LazyItemScope.introItemContent() {
        val loading = imageStateState.value
        val bitmap = imageBitmapState.value
        val displayedUrl = scrolledState.value
        val introUrl = currentIntroUrl

        when {
            loading -> {
                Box(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 200.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            // Right after the URL changes from A to B, A's bitmap is still held and displayedUrl
            // is still A until the page's load effect runs. This check fails for B in that window,
            // so the placeholder is drawn instead of A's image.
            bitmap != null && displayedUrl == introUrl -> {
                // key(introUrl) discards the old view and its remembered factory when the URL
                // changes, so a new view is built that reads the current bitmap. There is no
                // update block, so building the view is the only point where the bitmap reaches
                // it.
                key(introUrl) {
                    AndroidView(
                        factory = remember { CourseIntroImageViewFactory(imageBitmapState) },
                        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 200.dp)
                    )
                }
            }
            else -> {
                Box(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 200.dp))
            }
        }
    }
}
