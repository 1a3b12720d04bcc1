/*
 * Gson-mapped record of one activity-calendar event, keeping timestamps as nullable millisecond
 * Longs, with helpers that turn the type code into a label and a timestamp into text; the nested
 * JumpInfo carries a goto target.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 活动日历事件数据 */
@Keep
data class CalendarHistoryItemInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("title") val title: String? = null,
    /** 1=线上，其他=到店 */
    @SerializedName("type") val type: Int,
    @SerializedName("imgThumbnail") val imgThumbnail: String?,
    @SerializedName("activityStartAt") val activityStartAt: Long?,
    @SerializedName("bookingEndAt") val bookingEndAt: Long?,
    @SerializedName("activityEndAt") val activityEndAt: Long?,
    @SerializedName("status") val status: Int,
    @SerializedName("registeredAt") val registeredAt: Long?,
    @SerializedName("organizerId") val organizerId: String?,
    @SerializedName("jumpInfo") val jumpInfo: JumpInfo? = null,
    @SerializedName("timeTitle") val timeTitle: String?,
) {
    /**
     * Any type other than 1, including unknown codes, yields the in-store label.
     */
    fun activityType() = if (type == 1) "线上" else "到店"
    /**
     * Uses no fields of the instance: callers pass the millis themselves, so nullable values such
     * as activityStartAt must be unwrapped first; a bad pattern throws inside the try and returns
     * the fixed failure text.
     */
    fun formatTime(pattern: String, timeMillis: Long, locale: Locale = Locale.getDefault()): String = try {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat(pattern, locale).format(Date(timeMillis))
    } catch (e: Exception) {
        "格式化失败"
    }

    /**
     * Gson fills it reflectively, so goto can still be null at runtime if the JSON omits it,
     * despite its non-null type.
     */
    @Keep
    data class JumpInfo(
        @SerializedName("goto") val goto: String
    )
}
