/*
 * Copies the routed "initId" Int into a UserScaleTabActivity and ignores any other object. Each
 * TheRouter parser is tried in turn, and every non-null result overwrites the field, so the last
 * parser that returns a value wins.
 */
package com.bribelia.module_func_profile.scale.ui.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object UserScaleTabActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is UserScaleTabActivity) {
            TheRouter.parserList.forEach { parser ->
                try {
                    parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "initId", 0, "", "com.bribelia.module_func_profile.scale.ui.activity.UserScaleTabActivity", "initId", false, "No desc."))?.let { res ->
                        obj.initId = res as kotlin.Int
                    }
                } catch (e: java.lang.Exception) {
                    // A parser that throws is skipped and the loop moves on; its stack trace is
                    // printed only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
