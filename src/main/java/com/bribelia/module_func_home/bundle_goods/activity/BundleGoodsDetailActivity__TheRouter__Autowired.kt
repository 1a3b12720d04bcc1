/*
 * Fills BundleGoodsDetailActivity's goodsId, sendId and serviceType from TheRouter's registered
 * parsers. autowiredInject does nothing for any other object. For the activity, it asks each
 * parser, in list order, for each field as a kotlin.String. A non-null result overwrites the
 * field, so a later parser's value wins, while a null keeps the previous value. Each field lookup
 * has its own try block, so one failing parse does not stop the others.
 */
package com.bribelia.module_func_home.bundle_goods.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object BundleGoodsDetailActivity__TheRouter__Autowired {
    /**
     * These identifying strings are exposed as static fields; nothing in this object reads them.
     */
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects other than BundleGoodsDetailActivity fall through to the empty else branch.
        when (obj) {
            is BundleGoodsDetailActivity -> {
                val activity = obj
                val parsers = TheRouter.parserList
                // The three parses run for every parser, so the number of parse calls is three
                // times the parser count.
                for (parser in parsers) {
                    try {
                        // The AutowiredItem carries the type, the name "goodsId" and the owning
                        // class. The cast to String? throws if the parser returns another type,
                        // and the catch below absorbs that.
                        val field = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "goodsId",
                                0,
                                "",
                                "com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsDetailActivity",
                                "goodsId",
                                false,
                                "No desc."
                            )
                        ) as String?
                        if (field != null) {
                            // Only non-null results are written, keeping any value already in the
                            // field.
                            activity.goodsId = field;
                        }
                    } catch (e: Exception) {
                        // Failures are silent outside debug mode and leave the field as it was.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // Same lookup as for goodsId, keyed by "sendId".
                        val field = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "sendId",
                                0,
                                "",
                                "com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsDetailActivity",
                                "sendId",
                                false,
                                "No desc."
                            )
                        ) as String?
                        if (field != null) {
                            activity.sendId = field;
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // Same lookup again, keyed by "serviceType".
                        val field = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "serviceType",
                                0,
                                "",
                                "com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsDetailActivity",
                                "serviceType",
                                false,
                                "No desc."
                            )
                        ) as String?
                        if (field != null) {
                            activity.serviceType = field;
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
