/*
 * Copies routing parameters into a ProfileOrderAfterSaleActivity. autowiredInject checks the
 * target's type, then asks each parser in TheRouter.parserList to resolve two values: the Int
 * secondLevelSource and the String orderId. Each non-null result is assigned to the matching field
 * on the activity.
 */
package com.bribelia.module_func_profile.order.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object ProfileOrderAfterSaleActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.2."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored, so passing the wrong receiver is a silent no-op.
        if (obj !is ProfileOrderAfterSaleActivity) {
            return
        }
        // Every parser is tried in list order, and a later non-null result overwrites an earlier
        // one. For example, if the first parser yields 3 and the second yields 5,
        // secondLevelSource ends as 5.
        for (parser in TheRouter.parserList) {
            try {
                // The AutowiredParser cast and the Int? cast both sit inside the try. A parser of
                // another type, or a value of the wrong type, is caught here instead of ending the
                // whole injection.
                val p0 = (parser as AutowiredParser).parse("kotlin.Int", obj, AutowiredItem(
                                        "kotlin.Int",
                                        "secondLevelSource",
                                        0,
                                        "",
                                        "com.bribelia.module_func_profile.order.activity.ProfileOrderAfterSaleActivity",
                                        "secondLevelSource",
                                        false,
                                        "No desc."
                                    )
                ) as Int?

                if (p0 != null) {
                    // A null result leaves the field's existing value unchanged.
                    obj.secondLevelSource = p0
                }
            } catch (throwable: Exception) {
                // Failures are swallowed, and stack traces are printed only when TheRouter.isDebug
                // is true.
                if (TheRouter.isDebug) {
                    throwable.printStackTrace()
                }
            }
            // orderId has its own try block, so a failure on secondLevelSource does not stop this
            // field from being read.
            try {
                val p0 = (parser as AutowiredParser).parse("kotlin.String", obj, AutowiredItem(
                                        "kotlin.String",
                                        "orderId",
                                        0,
                                        "",
                                        "com.bribelia.module_func_profile.order.activity.ProfileOrderAfterSaleActivity",
                                        "orderId",
                                        false,
                                        "No desc."
                                    )
                ) as String?

                if (p0 != null) {
                    obj.orderId = p0
                }
            } catch (throwable: Exception) {
                if (TheRouter.isDebug) {
                    throwable.printStackTrace()
                }
            }
        }
    }
}
