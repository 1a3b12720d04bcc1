package com.bribelia.module_func_profile

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * A finger's tap on the middle of [view] where its window draws it: the window hands the touch to
 * whatever takes touches at that point, as on a phone, so a view that is off screen, of no size or
 * under another can't be tapped this way.
 */
internal fun tapOnScreen(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    val root = view.rootView
    val at = IntArray(2).also(view::getLocationInWindow)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    assertTrue("$view is not on the screen", view.isShown && view.width > 0 && view.height > 0 && x < root.width && y < root.height)
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The shown text view under [root] (a window's decor view) that reads [text]. */
internal fun shownText(root: View, text: String): TextView {
    shadowOf(Looper.getMainLooper()).idle()
    fun find(v: View): TextView? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return checkNotNull(find(root)) { "no \"$text\" on the screen" }
}
