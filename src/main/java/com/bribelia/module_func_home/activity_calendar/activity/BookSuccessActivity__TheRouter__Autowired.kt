/*
 * Copies activityId, bookingId, storeId and userPollId into a BookSuccessActivity by querying
 * every parser in TheRouter.parserList with one AutowiredItem per field. All four are
 * kotlin.String, and each lookup sits in its own try, so one failed conversion affects only that
 * field. Parsers run in list order and each non-null result overwrites the field, so the last
 * parser that supplies a key decides its final value.
 */
package com.bribelia.module_func_home.activity_calendar.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object BookSuccessActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // After this check obj is smart-cast, so activity is typed as BookSuccessActivity below,
        // and any other object returns at once.
        if (obj !is BookSuccessActivity) {
            return
        }
        val activity = obj
        for (item in TheRouter.parserList) {
            val parser = item
            try {
                // Example: if the first parser yields "12" for activityId and a second yields
                // null, activityId ends as "12", because the null is skipped.
                val field__activityId: kotlin.String? = parser.parse(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "activityId",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.BookSuccessActivity",
                        "activityId",
                        false,
                        "No desc."
                    )
                ) as String?
                if (field__activityId != null) {
                    activity.activityId =
                        field__activityId
                }
            } catch (e: Exception) {
                // Outside debug mode nothing is logged, so a failed lookup shows only as the field
                // keeping its prior value.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val field__bookingId: kotlin.String? = parser.parse(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "bookingId",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.BookSuccessActivity",
                        "bookingId",
                        false,
                        "No desc."
                    )
                ) as String?
                if (field__bookingId != null) {
                    activity.bookingId =
                        field__bookingId
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // storeId uses the same key and field name as the AllHistoryActivity lookup, so one
            // routing parameter name serves both screens.
            try {
                val field__storeId: kotlin.String? = parser.parse(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "storeId",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.BookSuccessActivity",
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
            // userPollId comes last, so for each parser it is resolved after the other three,
            // before the next parser is tried.
            try {
                val field__userPollId: kotlin.String? = parser.parse(
                    "kotlin.String",
                    activity,
                    AutowiredItem(
                        "kotlin.String",
                        "userPollId",
                        0,
                        "",
                        "com.bribelia.module_func_home.activity_calendar.activity.BookSuccessActivity",
                        "userPollId",
                        false,
                        "No desc."
                    )
                ) as String?
                if (field__userPollId != null) {
                    activity.userPollId =
                        field__userPollId
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
