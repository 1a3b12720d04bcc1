/*
 * Fills the prescription_id property of a PayOrderWaitActivity from routing data: each parser in
 * TheRouter.parserList is asked to parse an AutowiredItem describing that key as kotlin.String,
 * and each non-null result is written to the field.
 */
package com.bribelia.module_func_payment.order.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object PayOrderWaitActivity__TheRouter__Autowired {
    @Keep
    @JvmStatic
    val TAG: String = "Created by routerauthor, and KSP Version is 1.3.2."

    @Keep
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @Keep
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is PayOrderWaitActivity) {
            for (parser: AutowiredParser in TheRouter.parserList) {
                try {
                    var result: Any?
                    result = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "prescription_id", 0, "", "com.bribelia.module_func_payment.order.activity.PayOrderWaitActivity", "prescription_id", false, "No desc."))
                    // A null result keeps the current value, while later parsers overwrite earlier
                    // ones, so the last non-null result wins.
                    if (result != null) {
                        obj.prescription_id = result as String
                    }
                } catch (e: Exception) {
                    // A failing parser is swallowed so the loop goes on to the rest; the trace
                    // prints only in debug.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
