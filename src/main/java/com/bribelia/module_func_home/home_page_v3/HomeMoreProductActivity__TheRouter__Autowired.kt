/*
 * Fills the productType field of a HomeMoreProductActivity from route parameters by asking each
 * parser in TheRouter.parserList in turn. A non-null String result overwrites the field, so when
 * several parsers return a value the last one wins. A parser that throws is skipped, and its stack
 * trace is printed only in debug mode.
 */
package com.bribelia.module_func_home.home_page_v3

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
internal object HomeMoreProductActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"


    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object type is ignored, and nothing is injected.
        if (obj is HomeMoreProductActivity) {
            for (parser in TheRouter.parserList) {
                try {
                    (parser.parse(
                        "kotlin.String", obj, AutowiredItem(
                            "kotlin.String",
                            "productType",
                            0,
                            "",
                            "com.bribelia.module_func_home.home_page_v3.HomeMoreProductActivity",
                            "productType",
                            false,
                            "No desc."
                        )
                    ) as String?)?.let { obj.productType = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
