package com.bribelia.module_widget_tablayout.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View

/**
 * One tab of a KDTabLayout. [contentRect] holds the bounds of what the tab shows: left and right
 * in the tab row's coordinates, top and bottom in the tab's own. A badge, when set, is drawn over
 * the tab.
 */
abstract class KDTab(context: Context) : View(context) {

    val contentRect = RectF()

    var badge: KDBadge? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 1 when the tab is fully selected, 0 when not at all, in between while the pager scrolls.
     */
    protected var selectedFraction = 0f
        private set

    fun setSelectedFraction(fraction: Float) {
        if (fraction == selectedFraction) return
        selectedFraction = fraction
        onSelectedFractionChanged(fraction)
        invalidate()
    }

    protected open fun onSelectedFractionChanged(fraction: Float) {}

    /**
     * Fills [contentRect] from the tab's current size and content.
     */
    abstract fun computeContentBounds()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        badge?.draw(canvas)
    }
}
