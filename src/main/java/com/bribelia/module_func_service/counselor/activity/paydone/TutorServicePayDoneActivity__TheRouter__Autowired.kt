/*
 * Fills the num, productId and tutorId fields of TutorServicePayDoneActivity through TheRouter.
 * For any other object it returns at once. Otherwise it asks every parser in TheRouter.parserList
 * for each field, as a kotlin.String. A parser that returns null leaves the field untouched. A
 * later parser that returns a value overwrites what an earlier one set. Each field has its own try
 * block, so one failing parse does not stop the others.
 */
package com.bribelia.module_func_service.counselor.activity.paydone

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object TutorServicePayDoneActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored without error.
        if (obj !is TutorServicePayDoneActivity) {
            return
        }
        val target = obj
        for (parser in TheRouter.parserList) {
            try {
                // The cast to a nullable String accepts a null result; a value of another type
                // throws ClassCastException, which the catch below absorbs.
                val num = parser.parse<Any?>(
                    "kotlin.String",
                    target,
                    AutowiredItem(
                        "kotlin.String",
                        "num",
                        0,
                        "",
                        "com.bribelia.module_func_service.counselor.activity.paydone.TutorServicePayDoneActivity",
                        "num",
                        false,
                        "No desc."
                    )
                ) as kotlin.String?
                if (num != null) {
                    target.num = num
                }
            } catch (e: Exception) {
                // Outside debug mode a failed parse is silently skipped, and the field keeps its
                // earlier value.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val productId = parser.parse<Any?>(
                    "kotlin.String",
                    target,
                    AutowiredItem(
                        "kotlin.String",
                        "productId",
                        0,
                        "",
                        "com.bribelia.module_func_service.counselor.activity.paydone.TutorServicePayDoneActivity",
                        "productId",
                        false,
                        "No desc."
                    )
                ) as kotlin.String?
                if (productId != null) {
                    // Assigned only when non-null, so productId keeps any value that an earlier
                    // parser set.
                    target.productId = productId
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val tutorId = parser.parse<Any?>(
                    "kotlin.String",
                    target,
                    AutowiredItem(
                        "kotlin.String",
                        "tutorId",
                        0,
                        "",
                        "com.bribelia.module_func_service.counselor.activity.paydone.TutorServicePayDoneActivity",
                        "tutorId",
                        false,
                        "No desc."
                    )
                ) as kotlin.String?
                if (tutorId != null) {
                    // tutorId follows the same rule: null results keep the current value, and
                    // later parsers win.
                    target.tutorId = tutorId
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
