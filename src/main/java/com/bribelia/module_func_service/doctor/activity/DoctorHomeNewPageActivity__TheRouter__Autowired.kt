/*
 * Copies the doctorId, from and orderId String values that TheRouter's registered parsers resolve
 * into the matching properties of a DoctorHomeNewPageActivity. autowiredInject does nothing for
 * any other object type. For a matching activity it walks TheRouter.parserList and asks each
 * parser for all three properties in turn. A property is assigned only when a parser returns
 * non-null, so a missing value keeps the activity's current one.
 */
package com.bribelia.module_func_service.doctor.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object DoctorHomeNewPageActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by routerkit, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // class => com.bribelia.module_func_service.doctor.activity.DoctorHomeNewPageActivity
        if (obj is DoctorHomeNewPageActivity) {
            // Every parser is asked for every field. If two parsers both return a doctorId, the
            // second parser's value is the one left on the activity.
            for (parser in TheRouter.parserList) {
                // Each field has its own try block, so a parser that throws for doctorId is still
                // asked for from and orderId.
                try {
                    val p1 = AutowiredItem(
                        "kotlin.String",
                        "doctorId",
                        0,
                        "",
                        "com.bribelia.module_func_service.doctor.activity.DoctorHomeNewPageActivity",
                        "doctorId",
                        false,
                        "No desc.",
                    )
                    // A null result leaves the property untouched. A non-null result that is not a
                    // String makes the cast throw, and the catch below absorbs it.
                    val field1 = parser.parse<Any?>("kotlin.String", obj, p1) as String?
                    if (field1 != null) {
                        obj.doctorId = field1
                    }
                } catch (e: Exception) {
                    // Failures are swallowed and the stack trace is printed only in debug mode, so
                    // outside debug a bad value just leaves the field unset.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val p1 = AutowiredItem(
                        "kotlin.String",
                        "from",
                        0,
                        "",
                        "com.bribelia.module_func_service.doctor.activity.DoctorHomeNewPageActivity",
                        "from",
                        false,
                        "No desc.",
                    )
                    val field1 = parser.parse<Any?>("kotlin.String", obj, p1) as String?
                    if (field1 != null) {
                        obj.from = field1
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val p1 = AutowiredItem(
                        "kotlin.String",
                        "orderId",
                        0,
                        "",
                        "com.bribelia.module_func_service.doctor.activity.DoctorHomeNewPageActivity",
                        "orderId",
                        false,
                        "No desc.",
                    )
                    val field1 = parser.parse<Any?>("kotlin.String", obj, p1) as String?
                    if (field1 != null) {
                        obj.orderId = field1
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
