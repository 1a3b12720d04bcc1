/*
 * Holds one page of a Gson-parsed list response, with the items and the page, total and pageSize
 * counts.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalendarHistoryListInfo(
    @SerializedName("list") val dataList: List<CalendarHistoryItemInfo>?,
    @SerializedName("page") val currentPage: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("pageSize") val pageSize: Int
)
