/*
 * Copies the route parameters goodsId, sendId and serviceType into a BundleGoodsPayActivity, and
 * does nothing for any other object. Each parser in TheRouter.parserList is asked for every field
 * in turn, and a non-null result overwrites the field, so when several parsers answer, the last
 * non-null value wins. A failure for one field is caught, printed only in debug mode, and does not
 * stop the other fields or parsers. The activity's initData reads sendId, so this injection has to
 * run before it for the right detail to load.
 */
package com.bribelia.module_func_home.bundle_goods.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object BundleGoodsPayActivity__TheRouter__Autowired {
    /**
     * A fixed label string exposed as a static field.
     */
    @JvmStatic
    val TAG = "Created by devuser, and KSP Version is 1.3.2."

    /**
     * The processor version string, exposed as a static field.
     */
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    /**
     *
     * autowired for class [com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsPayActivity]
     * 类 [com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsPayActivity] 的自动注入方法实现类
     *
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is BundleGoodsPayActivity) {
            val typedObj: BundleGoodsPayActivity = obj
            TheRouter.parserList.forEach { parser ->
                try {
                    // The item describes a String field that is not required, with empty as its
                    // default value.
                    val value =
                        parser.parse(
                            "kotlin.String",
                            obj,
                            AutowiredItem(
                                "kotlin.String",
                                "goodsId",
                                0,
                                "",
                                "com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsPayActivity",
                                "goodsId",
                                false,
                                "No desc."
                            )
                        ) as String?
                    if (null != value) {
                        // A null result keeps whatever value the field already holds instead of
                        // clearing it.
                        typedObj.goodsId = value
                    }
                } catch (e: Exception) {
                    // Parse or cast failures are swallowed, so a bad value leaves the field
                    // unchanged.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    val value =
                        parser.parse(
                            "kotlin.String",
                            obj,
                            AutowiredItem(
                                "kotlin.String",
                                "sendId",
                                0,
                                "",
                                "com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsPayActivity",
                                "sendId",
                                false,
                                "No desc."
                            )
                        ) as String?
                    if (null != value) {
                        typedObj.sendId = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    val value = parser.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "serviceType",
                            0,
                            "",
                            "com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsPayActivity",
                            "serviceType",
                            false,
                            "No desc."
                        )
                    ) as String?
                    if (null != value) {
                        typedObj.serviceType = value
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
