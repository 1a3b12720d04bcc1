package com.bribelia.module_widget_tablayout.widget.badge

import android.graphics.Color
import android.graphics.Paint
import com.bribelia.module_widget_tablayout.dpToPx
import com.bribelia.module_widget_tablayout.widget.KDBadge
import com.bribelia.module_widget_tablayout.widget.KDTab

/**
 * A round badge with an optional count in it. [size] (diameter) and [countTextSize] are pixels;
 * [fraction] scales both, 1 for full size.
 */
abstract class KDNumberBadge(tab: KDTab) : KDBadge(tab) {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val fontMetrics = Paint.FontMetrics()

    var bgColor: Int = Color.RED
    var countTextColor: Int = Color.WHITE
    var countTextSize: Float = dpToPx(tab.context, 10f)
    var size: Float = dpToPx(tab.context, 16f)
    var showCount = true
    var fraction = 1f

    var count: Int = 0
        set(value) {
            field = value
            tab.invalidate()
        }

    override fun dismiss() {
        super.dismiss()
        tab.invalidate()
    }
}
