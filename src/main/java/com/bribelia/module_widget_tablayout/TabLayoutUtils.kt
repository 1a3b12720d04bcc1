package com.bribelia.module_widget_tablayout

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue

fun dpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

/**
 * The baseline offset that centres text vertically on a point: draw at y + this value.
 */
fun getBaselineToCenter(fontMetrics: Paint.FontMetrics): Float = -(fontMetrics.ascent + fontMetrics.descent) / 2
