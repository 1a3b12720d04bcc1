/*
 * Handles the live end custom message. parseGxMessage decodes the JSON content into
 * LiveCustomMsgInfo, tags its params with the business type, and posts a LIVE_END LiveRoomEvent on
 * the default EventBus. Any exception is caught and printed, and a short toast is shown whose text
 * starts with the business type.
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

object MsgForLiveEnd : TimCustomMsgListener {

    @JvmField
    val BIZ_TYPE = LiveEventType.LIVE_END.value

    override fun msgBizType(): String {
        return BIZ_TYPE
    }

    override fun parseGxMessage(message: GxMessage?) {
        try {
            val gson = Gson()
            val msgJsonData = message?.gxMsgContentDataJsonString
            val liveMsgInfo: LiveCustomMsgInfo? = gson.fromJson(
                msgJsonData,
                LiveCustomMsgInfo::class.java
            )
            //标记消息类型
            liveMsgInfo?.params?.msgType = msgBizType()

            val taskId = liveMsgInfo?.params?.taskId
            // A message without task_id is dropped with no event and no toast.
            if (taskId != null) {
                EventBus.getDefault().post(
                    LiveRoomEvent(
                        taskId = taskId,
                        liveEventType = LiveEventType.LIVE_END
                    )
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("${msgBizType()}消息结构解析出错,请检查字段是否合规")
        }
    }


    @Keep
    data class LiveCustomMsgInfo(
        @SerializedName("params") var params: LiveParams? = null
    ) : Serializable

    /**
     * task_id is mapped from its snake_case JSON key, while msgType is written by parseGxMessage
     * after parsing.
     */
    @Keep
    data class LiveParams(
        @SerializedName("task_id") var taskId: String? = null,
        var msgType: String? = null
    ) : Serializable
}
