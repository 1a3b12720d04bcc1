/*
 * Fills the countryCode field of a CountryCodeActivity from routing data. autowiredInject checks
 * the object's type, then asks every parser in TheRouter.parserList, in order, to parse a
 * kotlin.String for an AutowiredItem keyed countryCode. Each non-null result is assigned to the
 * activity, so a later parser's value overwrites an earlier one. A parser that throws is skipped,
 * and its stack trace is printed only in debug mode.
 */
package com.bribelia.module_func_login.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object CountryCodeActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored, so a wrong argument does nothing.
        if (obj is CountryCodeActivity) {
            val parserList = TheRouter.parserList
            for (parser in parserList) {
                try {
                    val countryCode = parser.parse<String>(
                        "kotlin.String", obj,
                        AutowiredItem(
                            "kotlin.String",
                            "countryCode",
                            0,
                            "",
                            "com.bribelia.module_func_login.activity.CountryCodeActivity",
                            "countryCode",
                            false,
                            "No desc."
                        )
                    )
                    // A null result leaves whatever the field already held.
                    if (countryCode != null) {
                        obj.countryCode = countryCode
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        // 调试模式下打印异常堆栈
                        e.printStackTrace()
                    }
                    // 非调试模式下不做任何处理
                }
            }
        }
    }
}
