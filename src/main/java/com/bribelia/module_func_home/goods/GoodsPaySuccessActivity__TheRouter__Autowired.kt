/*
 * Copies router-supplied values into the goodsId and orderId fields of a GoodsPaySuccessActivity.
 * Every registered AutowiredParser is tried in list order for both fields. Each non-null result
 * overwrites the field, so the last parser that yields a value wins. Targets of any other type are
 * left untouched.
 */
package com.bribelia.module_func_home.goods

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object GoodsPaySuccessActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by sample_dev, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    public fun autowiredInject(target: Any) {
        if (target is GoodsPaySuccessActivity) {
            // Each field is parsed in its own try inside the parser loop, so a failure on goodsId
            // does not stop orderId.
            for (it: AutowiredParser in TheRouter.parserList) {
                try {
                    var parsedValue:Any? = null
                    parsedValue = it.parse("kotlin.String", target, AutowiredItem("kotlin.String", "goodsId", 0, "", "com.bribelia.module_func_home.goods.GoodsPaySuccessActivity", "goodsId", false, "No desc."))
                    // A null result keeps the field's current value, including one set by an
                    // earlier parser.
                    if (parsedValue != null) {
                        target.goodsId = parsedValue as kotlin.String
                    }
                } catch (e: Exception) {
                    // Parse and cast failures are swallowed and printed only in debug mode,
                    // leaving the field unchanged.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    var parsedValue:Any? = null
                    parsedValue = it.parse("kotlin.String", target, AutowiredItem("kotlin.String", "orderId", 0, "", "com.bribelia.module_func_home.goods.GoodsPaySuccessActivity", "orderId", false, "No desc."))
                    if (parsedValue != null) {
                        target.orderId = parsedValue as kotlin.String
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
