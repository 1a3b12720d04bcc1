/*
 * Handles IM custom messages of the doctor_apply type. parseGxMessage parses the message's JSON
 * content into DoctorApplyResponse with the shared Gson, logs it, and posts a
 * ShowFreeClinicalDialogEvent over EventBus carrying roomId and surplusStr. Any exception is
 * caught and logged, so bad input posts no event.
 */
package com.bribelia.module_func_msg_transmit.factory.process_center

import com.google.gson.annotations.SerializedName
import com.bribelia.module_business_base.eventbus.ShowFreeClinicalDialogEvent
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgListener
import com.bribelia.module_func_msg_transmit.factory.message.GxMessage
import com.bribelia.module_net.gson_parser.GsonHelper
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

object MsgForDoctorApply : TimCustomMsgListener {

    const val BIZ_TYPE = "doctor_apply"

    override fun msgBizType() = BIZ_TYPE

    override fun parseGxMessage(message: GxMessage?) {
        try {
            // If message or its content is null, fromJson returns null and the data access below
            // throws, which the catch handles.
            val applyResponse = GsonHelper.getDefaultGson().fromJson(message?.gxMsgContentDataJsonString, DoctorApplyResponse::class.java)
            Timber.tag("FreeMedicalCountDown").d("收到义诊弹框的IM消息:${applyResponse}")
            // 收到义诊的IM消息后 发送事件显示义诊弹框
            EventBus.getDefault().post(ShowFreeClinicalDialogEvent(applyResponse.data.roomId, applyResponse.data.surplusStr))
        }catch (e: Exception){
            Timber.tag("FreeMedicalCountDown").d("处理义诊弹框消息出现异常:${e}")
            e.printStackTrace()
        }

    }


    data class DoctorApplyResponse(
        @SerializedName("description") val description: String,
        @SerializedName("data") val data: DoctorApplyData
    )

    /**
     * Gson fills these fields by reflection, so a missing key leaves null even in fields declared
     * non-null. Only surplusStr is declared nullable.
     */
    data class DoctorApplyData(
        @SerializedName("id") val id: String,
        @SerializedName("room_id") val roomId: String,
        @SerializedName("worker_id") val workerId: String,
        @SerializedName("worker_name") val workerName: String,
        @SerializedName("avatar") val avatar: String,
        @SerializedName("start_time") val startTime: String,
        @SerializedName("end_time") val endTime: String,
        @SerializedName("video_status") val videoStatus: String,
        @SerializedName("surplus_str") val surplusStr: String?
    )

}
