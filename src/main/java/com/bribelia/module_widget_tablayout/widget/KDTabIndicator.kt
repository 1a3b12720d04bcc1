/*
 * Base for tab layout indicators; subclasses implement init, onTabScrolled and draw, and
 * postInvalidate schedules a redraw of the whole layout.
 */
package com.bribelia.module_widget_tablayout.widget

import android.graphics.Canvas
import com.bribelia.module_widget_tablayout.KDTabLayout

abstract class KDTabIndicator(
    val tabLayout: KDTabLayout
) {
    abstract fun init()
    abstract fun onTabScrolled(position: Int, positionOffsetPixels: Int, positionOffset: Float)

    /**
     * Reports zero size unless a subclass overrides it with its own dimensions.
     */
    open fun getHeight(): Int {
        return 0
    }

    open fun getWidth(): Int {
        return 0
    }

    abstract fun draw(canvas: Canvas)

    fun postInvalidate() {
        tabLayout.postInvalidate()
    }
}
