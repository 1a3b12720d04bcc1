/*
 * Fills four properties of a ProductDetailActivity from TheRouter's parsers. The properties are
 * businessType as an Int, and from, goodId and goodType as Strings. autowiredInject ignores any
 * other object. Otherwise it asks every parser in TheRouter.parserList for each property in turn.
 * A non-null result overwrites the property, so when several parsers answer for the same key, the
 * last one in the list wins. Each lookup has its own try block, so one failing parse does not stop
 * the others or the later parsers.
 */
package com.bribelia.module_func_home.product_detail.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object ProductDetailActivity__TheRouter__Autowired {

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is $THEROUTER_APT_VERSION."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a ProductDetailActivity returns here without effect, so callers
        // may pass any object.
        if (obj !is ProductDetailActivity) return
        val activity = obj
        // Every parser is tried for all four keys before the next parser runs.
        for (parser in TheRouter.parserList) {
            try {
                // Asks for the key businessType as kotlin.Int. A null result leaves the activity's
                // current value, such as its default, untouched.
                parser.parse<Int>(
                    "kotlin.Int",
                    activity,
                    AutowiredItem(
                        "kotlin.Int",
                        "businessType",
                        0,
                        "",
                        "com.bribelia.module_func_home.product_detail.activity.ProductDetailActivity",
                        "businessType",
                        false,
                        "No desc."
                    )
                )?.let {
                    // Runs only for a non-null result, so a later parser returning null never
                    // clears a value set by an earlier one.
                    activity.businessType = it
                }
            } catch (ex: Exception) {
                // The exception is swallowed either way; only in debug mode is its stack trace
                // printed.
                if (TheRouter.isDebug) {
                    ex.printStackTrace()
                }
            }
            try {
                parser.parse<String>(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "from",
                        0,
                        "",
                        "com.bribelia.module_func_home.product_detail.activity.ProductDetailActivity",
                        "from",
                        false,
                        "No desc."
                    )
                )?.let {
                    // Same rule for from: only a non-null parse replaces the existing value.
                    activity.from = it
                }
            } catch (ex: Exception) {
                if (TheRouter.isDebug) {
                    ex.printStackTrace()
                }
            }
            try {
                parser.parse<String>(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "goodId",
                        0,
                        "",
                        "com.bribelia.module_func_home.product_detail.activity.ProductDetailActivity",
                        "goodId",
                        false,
                        "No desc."
                    )
                )?.let {
                    // goodId is replaced only when this parser yields a non-null String.
                    activity.goodId = it
                }
            } catch (ex: Exception) {
                if (TheRouter.isDebug) {
                    ex.printStackTrace()
                }
            }
            try {
                parser.parse<String>(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "goodType",
                        0,
                        "",
                        "com.bribelia.module_func_home.product_detail.activity.ProductDetailActivity",
                        "goodType",
                        false,
                        "No desc."
                    )
                )?.let {
                    activity.goodType = it
                }
            } catch (ex: Exception) {
                // Outside debug mode, a failed goodType parse leaves no trace and the loop moves
                // on to the next parser.
                if (TheRouter.isDebug) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
