/*
 * Fills city, cityId, cityName and storeId on an AllHistoryActivity by asking every parser in
 * TheRouter.parserList for a value under the matching key. Each field is resolved in its own try
 * block, so a parser that throws or returns the wrong type for one field does not stop the others.
 * Only non-null results are written, and when several parsers supply a key, the last one in the
 * list wins.
 */
package com.bribelia.module_func_home.activity_calendar.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AllHistoryActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object type is ignored, so calling this with an unrelated instance does
        // nothing.
        if (obj !is AllHistoryActivity) {
            return
        }
        val activity = obj
        // With an empty parserList the loop body never runs and every field keeps its existing
        // value.
        for (item in TheRouter.parserList) {
            val parser = item
            try {
                // The parser gets the expected type name, the activity and an AutowiredItem naming
                // the key and field city. The cast to HomeCityBean? turns a result of another type
                // into an exception that is caught below.
                val field__city: com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean? = parser.parse(
                    "com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean",
                    activity,
                    AutowiredItem(
                        "com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean",
                        "city",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.AllHistoryActivity",
                        "city",
                        false,
                        "No desc."
                    )
                ) as
                        com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean?
                if (field__city != null) {
                    // The field is assigned only when the value is non-null, so a null from a
                    // later parser never clears a value set by an earlier one.
                    activity.city =
                        field__city
                }
            } catch (e: Exception) {
                // The exception is swallowed and printed only when TheRouter.isDebug is set, so
                // otherwise a bad value for city silently leaves the field unchanged.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // cityId, cityName and storeId follow the same pattern as kotlin.String. A non-String
            // result fails the as String? cast and is caught.
            try {
                val field__cityId: kotlin.String? = parser.parse(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "cityId",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.AllHistoryActivity",
                        "cityId",
                        false,
                        "No desc."
                    )
                ) as String?
                if (field__cityId != null) {
                    activity.cityId =
                        field__cityId
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val field__cityName: kotlin.String? = parser.parse(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "cityName",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.AllHistoryActivity",
                        "cityName",
                        false,
                        "No desc."
                    )
                ) as String?
                if (field__cityName != null) {
                    activity.cityName =
                        field__cityName
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val field__storeId: kotlin.String? = parser.parse(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "storeId",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.AllHistoryActivity",
                        "storeId",
                        false,
                        "No desc."
                    )
                ) as String?
                if (field__storeId != null) {
                    activity.storeId =
                        field__storeId
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
