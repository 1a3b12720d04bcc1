/*
 * Copies the tutorId navigation argument into a ServiceTutorCommentListActivity by asking each
 * registered TheRouter parser for a String value.
 */
package com.bribelia.module_func_service.comment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object ServiceTutorCommentListActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.2."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are left untouched.
        if (obj !is ServiceTutorCommentListActivity) {
            return
        }
        val t: ServiceTutorCommentListActivity = obj
        // Every parser is tried in order, and each non-null result overwrites the field, so the
        // last parser that returns a value wins; null results keep the earlier value.
        for (parser in TheRouter.parserList) {
            try {
                val i_tutorId: kotlin.String? = parser.parse<Any?>(
                    "kotlin.String",
                    t,
                    AutowiredItem("kotlin.String", "tutorId", 0, "", "com.bribelia.module_func_service.comment.ServiceTutorCommentListActivity", "tutorId", false, "No desc."),
                ) as kotlin.String?
                if (i_tutorId != null) {
                    t.tutorId = i_tutorId
                }
            } catch (e: Exception) {
                // A failing parser is skipped, and its stack trace is printed only in debug mode.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
