/*
 * Fills buttonName and productName on a SolutionPaySuccessActivity by running every parser in
 * TheRouter.parserList for each field. A parser's non-null result is cast to String and assigned,
 * so when several parsers return values the last one wins, and null results leave the field
 * unchanged.
 */
package com.bribelia.module_func_home.home_assess

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object SolutionPaySuccessActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type pass through untouched.
        if (obj is SolutionPaySuccessActivity) {
            val activity = obj
            for (parser in TheRouter.parserList) {
                try {
                    // Looks up buttonName, the key under which SolutionActivity passes the success
                    // button label.
                    parser.parse<Any>("kotlin.String", activity, AutowiredItem(
                        "kotlin.String",
                        "buttonName",
                        0,
                        "",
                        "com.bribelia.module_func_home.home_assess.SolutionPaySuccessActivity",
                        "buttonName",
                        false,
                        "No desc."
                    ))?.apply {
                        activity.buttonName = this as kotlin.String
                    }
                } catch (e: Exception) {
                    // Any exception, a failed cast to String included, is caught so one bad parser
                    // does not stop the remaining fields; its trace prints only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // productName feeds both the page text and the exposure log in
                    // SolutionPaySuccessActivity.
                    parser.parse<Any>("kotlin.String", activity, AutowiredItem(
                        "kotlin.String",
                        "productName",
                        0,
                        "",
                        "com.bribelia.module_func_home.home_assess.SolutionPaySuccessActivity",
                        "productName",
                        false,
                        "No desc."
                    ))?.apply {
                        activity.productName = this as kotlin.String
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
