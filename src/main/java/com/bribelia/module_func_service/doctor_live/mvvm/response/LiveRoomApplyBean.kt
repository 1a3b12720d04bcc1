/*
 * Carries the Gson-parsed answer to a live-room apply request: apply and fail status codes, the
 * room id and a queue position.
 */
package com.bribelia.module_func_service.doctor_live.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveRoomApplyBean(
    @SerializedName("apply_status")
    var applyStatus: Int,
    @SerializedName("fail_status")
    var failStatus: Int,
    @SerializedName("room_id")
    var roomId: String,
    @SerializedName("queue_number")
    var queueNumber: Int
)
