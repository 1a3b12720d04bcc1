/*
 * Holds one service-application record read from JSON by Gson, with each property bound to the
 * snake_case key named in its SerializedName annotation rather than to its Kotlin name.
 */
package com.bribelia.module_func_service.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson finds by reflection.
 * Only useNum and userGender are declared nullable. Gson sets fields by reflection, outside
 * Kotlin's null checks, so a missing or null key still leaves null in a String property typed
 * non-null. A missing key leaves 0 in an Int property.
 */
@Keep
data class ServiceApplyRecordBean(
        @SerializedName("avatar")
        var avatar: String,

        @SerializedName("can_video")
        var canVideo: Int,

        @SerializedName("date")
        var date: String,

        @SerializedName("day")
        var day: String,

        @SerializedName("department")
        var department: String,

        @SerializedName("end_at")
        var endAt: String,

        @SerializedName("end_time")
        var endTime: String,

        @SerializedName("id")
        var id: String,

        @SerializedName("room_id")
        var roomId: String,

        @SerializedName("is_free")
        var isFree: Int,

        @SerializedName("is_refund")
        var isRefund: Int,

        @SerializedName("is_relation")
        var isRelation: Int,

        @SerializedName("start_at")
        var startAt: String,

        @SerializedName("start_time")
        var startTime: String,

        @SerializedName("status")
        var status: Int,

        @SerializedName("type")
        var type: Int,
        @SerializedName("use_num")
        var useNum: String?,
        @SerializedName("user_gender")
        var userGender: String?,
        @SerializedName("user_id")
        var userId: String,
        @SerializedName("user_name")
        var userName: String,
        @SerializedName("user_phone")
        var userPhone: String,
        @SerializedName("worker_id")
        var workerId: String,

        @SerializedName("worker_name")
        var workerName: String

)
