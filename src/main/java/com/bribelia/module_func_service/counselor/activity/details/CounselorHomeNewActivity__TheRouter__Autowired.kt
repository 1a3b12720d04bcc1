/*
 * Copies route values into a CounselorHomeNewActivity's fromSource, productId and tutorId fields.
 * For each parser in TheRouter.parserList, it parses each field as a string and assigns any
 * non-null result. So a later parser that returns a value overwrites an earlier one. Each field
 * has its own try block, so one failing parse does not stop the other fields. Targets of any other
 * type are left untouched.
 */
package com.bribelia.module_func_service.counselor.activity.details

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object CounselorHomeNewActivity__TheRouter__Autowired {

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.2."

    @JvmStatic
    fun autowiredInject(target: Any) {
        // Injection only happens for this activity type; any other target passes through
        // unchanged.
        if (target is CounselorHomeNewActivity) {
            val parserList = TheRouter.parserList
            for (t in parserList) {
                // One result variable is reused for all three fields; each parse assigns it again
                // before it is checked.
                var result: String?
                try {
                    result = t.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "fromSource",
                            0,
                            "",
                            "com.bribelia.module_func_service.counselor.activity.details.CounselorHomeNewActivity",
                            "fromSource",
                            false,
                            "No desc."
                        )
                    ) as String?
                    if (result != null) {
                        // A null result leaves the field's current value in place.
                        target.fromSource = result
                    }
                } catch (e: Exception) {
                    // Parse failures are printed only in debug mode and are otherwise swallowed,
                    // so the field keeps its earlier value.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    result = t.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "productId",
                            0,
                            "",
                            "com.bribelia.module_func_service.counselor.activity.details.CounselorHomeNewActivity",
                            "productId",
                            false,
                            "No desc."
                        )
                    ) as String?
                    if (result != null) {
                        target.productId = result
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    result = t.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "tutorId",
                            0,
                            "",
                            "com.bribelia.module_func_service.counselor.activity.details.CounselorHomeNewActivity",
                            "tutorId",
                            false,
                            "No desc."
                        )
                    ) as String?
                    if (result != null) {
                        // tutorId set here is the value initData checks before the screen loads
                        // any data.
                        target.tutorId = result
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
