package com.bribelia.module_base.ktextention

import android.util.TypedValue
import com.bribelia.module_base.AppKit

/**
 * dp to px with the app's display metrics. The Int forms round to the nearest pixel; the Float
 * forms keep the fraction. dp, dp2px and densityDp are the same conversion under the names the
 * callers use.
 */
private fun dpToPxFloat(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppKit.displayMetrics())

fun Int.dpToPx(): Int = AppKit.getPixels(toFloat())

fun Float.dpToPx(): Float = dpToPxFloat(this)

fun Int.dp(): Int = dpToPx()

fun Float.dp(): Float = dpToPxFloat(this)

fun Int.dp2px(): Int = dpToPx()

fun dpFloat(value: Float): Float = dpToPxFloat(value)

fun Float.densityDp(): Float = dpToPxFloat(this)

/**
 * Screen width in px.
 */
fun SCREEN_WIDTH(): Int = AppKit.getScreenWidth()
