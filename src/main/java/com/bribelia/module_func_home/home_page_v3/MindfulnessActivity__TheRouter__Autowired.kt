/*
 * Copies the pageTitle and recommendId route parameters into a MindfulnessActivity by running
 * every parser in TheRouter.parserList over both fields. Each field has its own try block, so a
 * parser that fails on pageTitle still gets to try recommendId. A null result leaves the field
 * untouched, and later parsers overwrite values set by earlier ones.
 */
package com.bribelia.module_func_home.home_page_v3

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
internal object MindfulnessActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"


    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored.
        if (obj is MindfulnessActivity) {
            for (parser in TheRouter.parserList) {
                try {
                    (parser.parse(
                        "kotlin.String", obj, AutowiredItem(
                            "kotlin.String",
                            "pageTitle",
                            0,
                            "",
                            "com.bribelia.module_func_home.home_page_v3.MindfulnessActivity",
                            "pageTitle",
                            false,
                            "No desc."
                        )
                    ) as String?)?.let { obj.pageTitle = it }
                } catch (e: Exception) {
                    // In release builds the exception is swallowed silently, and the field keeps
                    // its previous value, null by default.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    (parser.parse(
                        "kotlin.String", obj, AutowiredItem(
                            "kotlin.String",
                            "recommendId",
                            0,
                            "",
                            "com.bribelia.module_func_home.home_page_v3.MindfulnessActivity",
                            "recommendId",
                            false,
                            "No desc."
                        )
                    ) as String?)?.let { obj.recommendId = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
