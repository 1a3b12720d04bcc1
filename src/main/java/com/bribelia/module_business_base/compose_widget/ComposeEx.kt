/*
 * Modifier extensions for touch handling: one captures a bitmap of the composable's on-screen area
 * on long press, the other adds a click handler with no ripple indication. The long-press path
 * records the node's bounds in root coordinates every time it is positioned. On a long press it
 * passes those bounds, the view and the activity window to ImageExt.captureBitmap, then hands the
 * resulting bitmap to the caller.
 */
package com.bribelia.module_business_base.compose_widget

import android.graphics.Bitmap
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

import com.bribelia.module_base.ktextention.ImageExt

@Composable
fun Modifier.longProgressSave(onSaveQrBoxBitmap: (Bitmap) -> Unit): Modifier {
    val view = LocalView.current
    val activity = LocalActivity.current
    val window = activity?.window
    // Kept across recompositions; it stays null until the first layout pass, so a long press
    // before then does nothing.
    val positionInWindow = remember { mutableStateOf<Rect?>(null) }
    return this.onGloballyPositioned { coords ->
        positionInWindow.value = coords.boundsInRoot()
    }.pointerInput(Unit) {
        // Keyed on Unit, so the detector is not restarted on recomposition and reads the latest
        // bounds through the state holder.
        detectTapGestures(
            onLongPress = {
                val rect = positionInWindow.value ?: return@detectTapGestures
                if (window == null || rect.width <= 0 || rect.height <= 0) return@detectTapGestures
                ImageExt.captureBitmap(view, rect.toAndroidRect(), window) { bitmap ->
                    onSaveQrBoxBitmap(bitmap)
                }
            },
        )
    }
}

@Composable
fun Modifier.noRippleClickable(enable: Boolean = true,onClick: () -> Unit): Modifier {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable
    ) {
        onClick()
    }
}
