package com.bribelia.module_business_base.helper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Whether the keyboard is showing over the activity. */
fun hasSoftInput(activity: Activity): Boolean =
    ViewCompat.getRootWindowInsets(activity.window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true

/** Closes the keyboard. */
fun hideSoftInput(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
}

/**
 * Keeps floatView above the keyboard: it (or, with shouldAdaptAll, the whole content) moves up by
 * the keyboard's height above the navigation bar; onChange runs after each keyboard change.
 */
fun Activity.setWindowSoftInput(floatView: View, shouldAdaptAll: Boolean = false, onChange: () -> Unit = {}) {
    val content = findViewById<View>(android.R.id.content)
    val moved = if (shouldAdaptAll) content else floatView
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        moved.translationY = -(ime - bars).coerceAtLeast(0).toFloat()
        onChange()
        ViewCompat.onApplyWindowInsets(view, insets)
    }
}
