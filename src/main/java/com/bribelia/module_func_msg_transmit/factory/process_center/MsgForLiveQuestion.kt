/*
 * Handles live-question messages. parseGxMessage decodes the message's JSON content into
 * LiveQuestionInfo, then posts a LIVE_QUESTION LiveRoomEvent with a null first argument on the
 * default EventBus. The type key is read from LiveEventType.LIVE_QUESTION rather than written as a
 * literal.
 */
package com.bribelia.module_func_msg_transmit.factory.process_center

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bribelia.module_business_base.eventbus.LiveEventType
import com.bribelia.module_business_base.eventbus.LiveRoomEvent
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgListener
import com.bribelia.module_func_msg_transmit.factory.message.GxMessage
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/**
 * 【本地自定义消息】留言给主播
 */
object MsgForLiveQuestion : TimCustomMsgListener {
    @JvmField
    val MSG_BIZ_TYPE: String = LiveEventType.LIVE_QUESTION.value

    override fun msgBizType(): String {
        return MSG_BIZ_TYPE
    }

    override fun parseGxMessage(message: GxMessage?) {
        // If Gson throws on malformed JSON, the event is not posted and the catch shows a toast
        // naming the biz type.
        try {
            val liveQuestionInfo =
                Gson().fromJson(message?.gxMsgContentDataJsonString, LiveQuestionInfo::class.java)
            //这里做点处理：⚠️🔔放到公共的event里去，放到各自的房间里面
            EventBus.getDefault().post(LiveRoomEvent(null, LiveEventType.LIVE_QUESTION))
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("${msgBizType()}消息结构解析出错,请检查字段是否合规")
        }
    }

    @Keep
    data class LiveQuestionInfo(
        @SerializedName("questionMsg")
        var questionMsg: String? = null,


        ) : Serializable
}
