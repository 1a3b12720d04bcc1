/*
 * Copies routing values into a ProfileCouponActivity. Each parser registered with TheRouter is
 * asked for tabIndex as a kotlin.Int, and each non-null result is assigned, so a later parser's
 * value replaces an earlier one. A parser that throws is skipped, and its stack trace is printed
 * only in debug mode.
 */
package com.bribelia.module_func_profile.coupon.ui.activity

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem

@Keep
object ProfileCouponActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    fun autowiredInject(target: Any) {
        // Any other target type is left untouched.
        if (target is com.bribelia.module_func_profile.coupon.ui.activity.ProfileCouponActivity) {
            val _t = target
            for (itemParser in com.therouter.TheRouter.parserList) {
                try {
                    (itemParser.parse("kotlin.Int", _t, AutowiredItem("kotlin.Int", "tabIndex", 0, "", "com.bribelia.module_func_profile.coupon.ui.activity.ProfileCouponActivity", "tabIndex", false, "No desc.")) as kotlin.Int?)?.let {
                        _t.tabIndex = it
                    }
                } catch (tr: Exception) {
                    if (com.therouter.TheRouter.isDebug) {
                        tr.printStackTrace()
                    }
                }
            }
        }
    }
}
