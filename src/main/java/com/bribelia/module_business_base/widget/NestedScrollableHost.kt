package com.bribelia.module_business_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Wraps a scrolling child inside a ViewPager2 so that a drag along the pager's direction goes to
 * the child while the child can still scroll that way, and to the pager once it cannot.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val parentPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) v = v.parent
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val child = getChildAt(0) ?: return false
        val direction = -delta.toInt().coerceIn(-1, 1)
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) child.canScrollHorizontally(direction)
        else child.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val orientation = parentPager?.orientation ?: return super.onInterceptTouchEvent(e)
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return super.onInterceptTouchEvent(e)
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            val along = if (horizontal) abs(dx) else abs(dy)
            val across = if (horizontal) abs(dy) else abs(dx)
            if (along > touchSlop || across > touchSlop) {
                // a drag across the pager, or along it where the child can scroll, stays with the child
                parent.requestDisallowInterceptTouchEvent(across > along || canChildScroll(orientation, if (horizontal) dx else dy))
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
