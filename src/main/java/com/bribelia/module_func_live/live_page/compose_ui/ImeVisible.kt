/*
 * Reports whether the soft keyboard is showing, as a Compose State<Boolean>. On API 30 and above
 * the value is copied from WindowInsets.isImeVisible during each composition. Below that, a
 * DisposableEffect keyed on the current View registers a global-layout listener that recomputes
 * the value from the visible display frame, and removes the listener on dispose. Both paths write
 * to and return the same remembered MutableState, so readers recompose when it flips.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * The keyboard counts as visible when the hidden strip below the visible frame is larger than this
 * fraction of the root height. With a 2000px root, any gap over 300px counts as visible.
 */
private const val IME_VISIBLE_RATIO = 0.15

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun imeVisible(): State<Boolean> {
    // Remembered so the listener and the callers share one state object across recompositions. On
    // older versions it stays false until the first layout callback runs.
    val imeVisible = remember { mutableStateOf(false) }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Android 11 and above report IME visibility through window insets
        imeVisible.value = WindowInsets.isImeVisible
    } else {
        // Below Android 11, compare the visible display frame with the root view height
        val view = LocalView.current

        // Keying on view makes Compose dispose the old listener and register a new one if
        // LocalView changes.
        DisposableEffect(view) {
            addImeVisibilityListener(view, imeVisible)
        }
    }

    return imeVisible
}

/**
 * Written as an extension on DisposableEffectScope because onDispose is only reachable from that
 * scope. Returning its result hands the cleanup back to DisposableEffect.
 */
private fun DisposableEffectScope.addImeVisibilityListener(
    view: View,
    imeVisible: MutableState<Boolean>
): DisposableEffectResult {
    // Runs on every global layout of the view tree and recomputes the value from scratch instead
    // of tracking changes.
    val listener = ViewTreeObserver.OnGlobalLayoutListener { updateImeVisible(view, imeVisible) }
    view.viewTreeObserver.addOnGlobalLayoutListener(listener)

    // Removes the exact listener instance that was added, so updates stop once the effect leaves
    // composition.
    return onDispose {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}

/**
 * Writing the same Boolean again does not trigger recomposition, because mutableStateOf compares
 * values by structural equality.
 */
private fun updateImeVisible(view: View, imeVisible: MutableState<Boolean>) {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    // The root view height stands in for the screen height. For example, with a root of 2000 and
    // rect.bottom of 1200 the gap is 800, which is over 300, so the keyboard counts as visible.
    // With rect.bottom of 1950 the gap is 50, so it does not.
    val screenHeight = view.rootView.height
    // rect.bottom is the position above the soft keyboard, 0 at top
    imeVisible.value = screenHeight - rect.bottom > screenHeight * IME_VISIBLE_RATIO
}
