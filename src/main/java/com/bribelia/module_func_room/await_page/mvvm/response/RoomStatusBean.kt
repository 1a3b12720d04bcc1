/*
 * Gson maps a room status response onto this model, reading each field from the snake_case JSON
 * key named in its SerializedName. Fields typed nullable, such as remaining seconds, duration and
 * reminders, accept a missing or null key. The nested offline-timeout wording is parsed into its
 * own model.
 */
package com.bribelia.module_func_room.await_page.mvvm.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing this class, so Gson can still build it by reflection.
 */
@Keep
data class RoomStatusBean(
    @SerializedName("id")
    var id: String,
    @SerializedName("room_id")
    var roomId: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("start_time")
    var startTime: String,
    @SerializedName("end_time")
    var endTime: String,
    @SerializedName("start_time_hour")
    var startTimeHour: String,
    @SerializedName("end_time_hour")
    var endTimeHour: String,
    @SerializedName("start_day")
    var startDay: String,
    @SerializedName("end_day")
    var endDay: String,
    @SerializedName("tutor_id")
    var tutorId: String,
    @SerializedName("signature_type")
    var signatureType: String?,
    @SerializedName("is_enter_apply")
    var isEnterApply: Int?,
    @SerializedName("remain_seconds")
    var remainSeconds: Int?,
    @SerializedName("duration")
    var duration: String?,
    @SerializedName("kind_reminder")
    var kindReminder: List<String>?,
    @SerializedName("is_finish_ors")
    var isFinishOrs: String?,
    @SerializedName("online_state")
    var onlineState: Int,
    @SerializedName("offline_timeout_word")
    var offlineTimeoutWord: OfflineTimeoutWord,
) {
    /**
     * Carries the top and bottom text lines for the offline timeout, and either list may be null.
     */
    @Keep
    data class OfflineTimeoutWord(
        @SerializedName("bottom")
        var bottom: List<String>?,
        @SerializedName("top")
        var top: List<String>?,
    )
}
