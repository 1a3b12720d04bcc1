/*
 * Base for tab badges; toggling the show flag redraws the owning tab.
 */
package com.bribelia.module_widget_tablayout.widget

import android.graphics.Canvas

abstract class KDBadge(val tab: KDTab) {
    var show = true
    abstract fun draw(canvas: Canvas)
    open fun show() {
        show = true
        tab.invalidate()
    }

    open fun dismiss() {
        // Skips invalidating the tab when already hidden.
        if (!show) return
        show = false
        tab.invalidate()
    }
}
