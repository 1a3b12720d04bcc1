/*
 * Carries what a doctor's live room shows, decoded from JSON through explicit @SerializedName
 * keys, including the queue size and a button whose status and label come from the payload;
 * Serializable lets it be passed whole.
 */
package com.bribelia.module_func_service.doctor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike DoctorInfo, no property has a default, so Kotlin callers must pass every value, though
 * each may be null.
 */
@Keep
data class DoctorLivingRoomInfo(
    @SerializedName("button_status")
    var buttonStatus: Int?,
    //直播间封面
    @SerializedName("cover")
    var cover: String?,
    //直播间简介
    @SerializedName("doctor_intro")
    var doctorIntro: String?,
    //直播间按钮
    @SerializedName("button_note")
    var buttonNote: String?,
    //医生职级
    @SerializedName("doctor_level")
    var doctorLevel: String?,
    //医生名字
    @SerializedName("doctor_name")
    var doctorName: String?,
    //排队人数
    @SerializedName("queue_number")
    var queueNumber: Int?,
    //room_id
    @SerializedName("room_id")
    var roomId: String?
): Serializable
