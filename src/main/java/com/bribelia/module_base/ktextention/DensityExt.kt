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

fun dpToPx(dp: Int): Int = AppKit.getPixels(dp.toFloat())

fun dpToPx(dp: Float): Float = dpToPxFloat(dp)

fun Int.dpToPx(): Int = dpToPx(this)

fun Float.dpToPx(): Float = dpToPxFloat(this)

fun dp(value: Int): Int = dpToPx(value)

fun Int.dp(): Int = dpToPx(this)

fun Float.dp(): Float = dpToPxFloat(this)

fun dp2px(value: Int): Int = dpToPx(value)

fun Int.dp2px(): Int = dpToPx(this)

fun dpFloat(value: Float): Float = dpToPxFloat(value)

fun Float.densityDp(): Float = dpToPxFloat(this)

/**
 * Screen width in px.
 */
fun SCREEN_WIDTH(): Int = AppKit.getScreenWidth()
