/*
 * Copies comeFrom and questionAlbumTitle into a SolutionActivity by asking every parser registered
 * with TheRouter. For each parser both fields are tried in turn, and a non-null result is cast to
 * String and assigned, so a later parser's value overwrites an earlier one.
 */
package com.bribelia.module_func_home.home_assess

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

/**
 * Keep stops shrinking tools from removing or renaming this object.
 */
@Keep
object SolutionActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored without error.
        if (obj is SolutionActivity) {
            val activity = obj
            for (parser in TheRouter.parserList) {
                try {
                    // The item names comeFrom as both the lookup key and the target field, with
                    // type kotlin.String.
                    parser.parse<Any>("kotlin.String", activity, AutowiredItem(
                        "kotlin.String",
                        "comeFrom",
                        0,
                        "",
                        "com.bribelia.module_func_home.home_assess.SolutionActivity",
                        "comeFrom",
                        false,
                        "No desc."
                    ))?.apply {
                        activity.comeFrom = this as kotlin.String
                    }
                } catch (e: Exception) {
                    // Parse and cast failures are swallowed here; the trace prints only when
                    // TheRouter.isDebug is set, and the next field and parser are still tried.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    parser.parse<Any>("kotlin.String", activity, AutowiredItem(
                        "kotlin.String",
                        "questionAlbumTitle",
                        0,
                        "",
                        "com.bribelia.module_func_home.home_assess.SolutionActivity",
                        "questionAlbumTitle",
                        false,
                        "No desc."
                    ))?.apply {
                        activity.questionAlbumTitle = this as kotlin.String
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
