/*
 * Fills AdhdWebActivity.webUrl from TheRouter's registered parsers. Each parser is asked in turn
 * for a String value for the webUrl field. Any non-null answer is written to the field, so when
 * several parsers answer, the last one wins. A parser that throws is skipped, and its stack trace
 * is printed only in router debug mode.
 */
package com.eltetec.module_func_adhd.ui.aty

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object AdhdWebActivity__TheRouter__Autowired {

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored, and no field is written.
        if (obj is AdhdWebActivity) {
            val t: AdhdWebActivity = obj
            for (parser in TheRouter.parserList) {
                try {
                    val webUrl: String? = (parser as AutowiredParser).parse(
                        "kotlin.String",
                        t as Any,
                        AutowiredItem(
                            "kotlin.String",
                            "webUrl",
                            0,
                            "",
                            "com.eltetec.module_func_adhd.ui.aty.AdhdWebActivity",
                            "webUrl",
                            false,
                            "No desc."
                        )
                    ) as String?
                    if (webUrl != null) {
                        t.webUrl = webUrl
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * This constant and the next one are fixed descriptive strings. Nothing in this object reads
     * them.
     */
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"
}
