package com.bribelia.module_func_login.quick_auth_login.utils

import android.content.Context

/**
 * Screen sizes for the one-tap sign-in page, in pixels and in dp.
 */
object UmAppUtils {

    fun px2dp(context: Context, px: Int): Int =
        (px / context.resources.displayMetrics.density + 0.5f).toInt()

    fun getPhoneWidthPixels(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getPhoneHeightPixels(context: Context): Int = context.resources.displayMetrics.heightPixels
}
