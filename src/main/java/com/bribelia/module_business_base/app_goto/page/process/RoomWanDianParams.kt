/*
 * Holds the Gson-mapped data for entering a room appointment: the time range, the ids, and the
 * worker's avatar and name.
 */
package com.bribelia.module_business_base.app_goto.page.process

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * appointmentType and from are var, so they can change after parsing, and only appointmentType
 * defaults to null.
 */
@Keep
data class RoomWanDianParams(

    /**
     * DOCTOR=医生
     * TUTOR=导师
     */

    @SerializedName("appointmentType") var appointmentType: String? = null,
    @SerializedName("starTime") val starTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("id") val id: String,
    @SerializedName("from") var from: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("roomId") val roomId: String,
    @SerializedName("workerId") val workerId: String,
    @SerializedName("workerAvatar") val workerAvatar: String,
    @SerializedName("workerName") val workerName: String
)
