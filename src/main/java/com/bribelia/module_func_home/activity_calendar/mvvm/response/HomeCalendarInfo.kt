/*
 * Holds the home calendar response: an activity list, a city, and one activity from the "default"
 * key.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves any of these keys missing from the JSON as null.
 */
@Keep
data class HomeCalendarInfo(
    @SerializedName("activity") val activityInfoList: List<CalendarActivityInfo>?,
    @SerializedName("city") val city: HomeCityBean?,
    @SerializedName("default") val defaultData: CalendarActivityInfo?
)
