/*
 * Acts as a Glide target that writes a loaded intro bitmap into shared Compose state, but only
 * while the page still expects this target's URL, so a late result for an earlier URL changes
 * nothing. Each instance is fixed to one URL when it is built.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Custom Glide CustomTarget that updates only the image-specific state.
 */
class IntroBitmapTarget(
    private val displayedUrlState: MutableState<String>,
    private val expectedUrl: String,
    private val loadingState: MutableState<Boolean>,
    private val imageBitmapState: MutableState<Bitmap?>
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (displayedUrlState.value == expectedUrl) {
            loadingState.value = false
            imageBitmapState.value = resource
        }
    }
    /**
     * Glide calls this when the request is cleared; it ends the loading state but keeps any bitmap
     * already stored.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        loadingState.value = false
    }
}
