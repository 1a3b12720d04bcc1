/*
 * Fills the levelId and orderId properties of a DoctorsActivity from values that TheRouter's
 * registered parsers extract, and leaves any other object untouched. autowiredInject walks every
 * parser in TheRouter.parserList and asks each one to parse both fields. A non-null result
 * overwrites the property. Each field has its own try block, so a failure on levelId does not stop
 * orderId from being tried.
 */
package com.bribelia.module_func_service.doctor.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object DoctorsActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by devuser, and KSP Version is 1.3.2."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is com.bribelia.module_func_service.doctor.activity.DoctorsActivity) {
            val target = obj as com.bribelia.module_func_service.doctor.activity.DoctorsActivity
            val parserList = TheRouter.parserList
            // Every parser gets a turn at both fields and the loop never stops early, so the last
            // parser that returns non-null for a field decides its value.
            for (parser in parserList) {
                try {
                    val parsedResultleveId = parser.parse<Any?>(
                        "kotlin.Int",
                        target,
                        AutowiredItem("kotlin.Int", "levelId", 0, "", "com.bribelia.module_func_service.doctor.activity.DoctorsActivity", "levelId", false, "No desc.")
                    ) as Int?
                    if (parsedResultleveId != null) {
                        target.levelId = parsedResultleveId
                    }
                } catch (e: Exception) {
                    // A failed parse or a failed cast is swallowed and the field keeps its
                    // previous value; the stack trace is printed only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val parsedResultorderId = parser.parse<Any?>(
                        "kotlin.String",
                        target,
                        AutowiredItem("kotlin.String", "orderId", 0, "", "com.bribelia.module_func_service.doctor.activity.DoctorsActivity", "orderId", false, "No desc.")
                    ) as String?
                    if (parsedResultorderId != null) {
                        target.orderId = parsedResultorderId
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
