/*
 * Carries the Gson-parsed result of a live-room cancel: a cancel status code, the queue position
 * and the room id.
 */
package com.bribelia.module_func_service.doctor_live.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveRoomCancelBean(
    @SerializedName("cancel_status")
    var cancelStatus: Int,
    @SerializedName("queue_number")
    var queueNumber: Int,
    @SerializedName("room_id")
    var roomId: String
)
