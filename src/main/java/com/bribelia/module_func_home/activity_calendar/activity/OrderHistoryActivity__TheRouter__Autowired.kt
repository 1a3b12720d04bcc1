/*
 * Copies routed navigation parameters into an OrderHistoryActivity's city and storeId properties.
 * autowiredInject takes the target object and asks every parser in TheRouter.parserList to resolve
 * each field by its type name and key. Any non-null result is cast and assigned. Each field gets
 * its own try for each parser, so a failure on city does not stop storeId. A later parser that
 * returns a value overwrites an earlier parser's value.
 */
package com.bribelia.module_func_home.activity_calendar.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
public object OrderHistoryActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Any other kind of object is ignored without error, so calling this with the wrong target
        // changes nothing.
        if (obj is OrderHistoryActivity) {
            for (parser in TheRouter.parserList) {
                try {
                    // The AutowiredItem names the field's type, the key city and the owning
                    // activity class; the parser's result stays untyped until the cast below.
                    parser.parse<Any>(
                        "com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean",
                        obj,
                        AutowiredItem(
                            "com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean",
                            "city",
                            0,
                            "",
                            "com.bribelia.module_func_home.activity_calendar.activity.OrderHistoryActivity",
                            "city",
                            false,
                            "No desc.",
                        )
                    )?.let { value ->
                        // Skip when the parser found no value.
                        obj.city = value as com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean
                    }
                } catch (e: Exception) {
                    // A failed parse or a failed cast is swallowed, and the field keeps its
                    // previous value; the stack trace is printed only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // storeId is resolved the same way as city, but as kotlin.String; a value of
                    // any other type fails the cast and lands in the catch below.
                    parser.parse<Any>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "storeId",
                            0,
                            "",
                            "com.bribelia.module_func_home.activity_calendar.activity.OrderHistoryActivity",
                            "storeId",
                            false,
                            "No desc.",
                        )
                    )?.let { value ->
                        // Skip when the parser found no value.
                        obj.storeId = value as kotlin.String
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
