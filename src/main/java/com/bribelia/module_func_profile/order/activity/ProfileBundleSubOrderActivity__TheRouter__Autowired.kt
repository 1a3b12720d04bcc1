/*
 * Copies the subOrders extra into a ProfileBundleSubOrderActivity using TheRouter's registered
 * parsers. autowiredInject ignores any other kind of object. For the activity, it asks every
 * parser in turn to parse a List<ProfileOrderBundleSubData> under the key "subOrders". Each
 * non-null result is assigned, so a later parser's non-null result overwrites an earlier one.
 */
package com.bribelia.module_func_profile.order.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderBundleSubData

@Keep
object ProfileBundleSubOrderActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routegen, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ProfileBundleSubOrderActivity) {
            for (parser in TheRouter.parserList) {
                try {
                    @Suppress(
                        "CAST_NEVER_SUCCEEDS",
                        "IMPLICIT_CAST_TO_ANY",
                        "UNCHECKED_CAST",
                        "USELESS_CAST"
                    )
                    val subOrders_p = parser.parse("kotlin.collections.List<com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderBundleSubData>", obj, AutowiredItem("kotlin.collections.List<com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderBundleSubData>", "subOrders", 0, "", "com.bribelia.module_func_profile.order.activity.ProfileBundleSubOrderActivity", "subOrders", false, "No desc.")) as List<ProfileOrderBundleSubData>?
                    if (subOrders_p != null) {
                        obj.subOrders = subOrders_p
                    }
                } catch (e: Exception) {
                    // A failed parse or cast is swallowed so the loop moves on to the next parser.
                    // The stack trace prints only in debug mode.
                    if (TheRouter.isDebug) e.printStackTrace();
                }
            }
        }
    }
}
