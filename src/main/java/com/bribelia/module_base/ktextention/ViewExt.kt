package com.bribelia.module_base.ktextention

import android.annotation.SuppressLint
import android.view.View

/**
 * true shows the view, false removes it from layout (GONE).
 */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * true shows the view, false hides it but keeps its space (INVISIBLE).
 */
fun View.setInVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Height of the status bar in px, or 0 when the system gives none.
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun View.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
