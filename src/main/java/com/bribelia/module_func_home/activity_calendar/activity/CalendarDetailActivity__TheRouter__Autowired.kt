/*
 * Sets activityName, cityId and id on a CalendarDetailActivity by offering each String field to
 * every parser in TheRouter.parserList. A field changes only when a parser returns a non-null
 * value. Any exception, including a failed cast, is caught per field and printed only when
 * TheRouter.isDebug is true.
 */
package com.bribelia.module_func_home.activity_calendar.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object CalendarDetailActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is CalendarDetailActivity) {
            return
        }
        val activity = obj
        // The outer loop runs over parsers, not fields, so with two parsers each of the three keys
        // is parsed twice, six parse calls in all.
        for (item in TheRouter.parserList) {
            val parser = item
            try {
                val field__activityName: kotlin.String? = parser.parse(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "activityName",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.CalendarDetailActivity",
                        "activityName",
                        false,
                        "No desc."
                    )
                ) as String?
                if (field__activityName != null) {
                    activity.activityName =
                        field__activityName
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // cityId is read under the same key and as the same String type as in
                // AllHistoryActivity.
                val field__cityId: kotlin.String? = parser.parse(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "cityId",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.CalendarDetailActivity",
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
                // The key id goes straight into the activity's id property, which stays unchanged
                // if no parser supplies a String for it.
                val field__id: kotlin.String? = parser.parse(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "id",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.CalendarDetailActivity",
                        "id",
                        false,
                        "No desc."
                    )
                ) as String?
                if (field__id != null) {
                    activity.id =
                        field__id
                }
            } catch (e: Exception) {
                // A failure on id does not undo activityName or cityId, which were already handled
                // for this parser.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
