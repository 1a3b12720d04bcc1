/*
 * Carries the Gson-parsed entry check for a live room: an enter status code and the room id.
 */
package com.bribelia.module_func_service.doctor_live.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveRoomEnterCheckBean(
    @SerializedName("enter_status")
    var enterStatus: Int,
    @SerializedName("room_id")
    var roomId: String
)
