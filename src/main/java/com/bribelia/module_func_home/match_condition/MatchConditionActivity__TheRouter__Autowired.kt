/*
 * Injects matchOrderId into a MatchConditionActivity through TheRouter: each registered parser is
 * asked in turn for a String under that name. Any non-null result overwrites the field, so the
 * last parser that returns a value wins.
 */
package com.bribelia.module_func_home.match_condition

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
@StabilityInferred(parameters = 1)
object MatchConditionActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are left untouched.
        if (obj is com.bribelia.module_func_home.match_condition.MatchConditionActivity) {
            for (parser: AutowiredParser in TheRouter.parserList) {
                try {
                    var tempValue0 = parser.parse<String>(
                        "kotlin.String", obj, AutowiredItem(
                            "kotlin.String",
                            "matchOrderId",
                            0,
                            "",
                            "com.bribelia.module_func_home.match_condition.MatchConditionActivity",
                            "matchOrderId",
                            false,
                            "No desc."
                        )
                    )
                    if (tempValue0 != null) {
                        obj.matchOrderId = tempValue0
                    }
                }
                catch (e: Exception) {
                    // A parser that throws is skipped and the rest still run; the stack trace is
                    // printed only in debug mode.
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }


}
