/*
 * Holds a city's id and name with the activity entries Gson reads from the "data" key.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so a city may arrive without a list.
 */
@Keep
data class CalendarListInfoBean(
    @SerializedName("cityId") val cityId: String?,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("data") val dataList: List<CalendarActivityInfo>?
)
