/*
 * Turns a live goods custom message into a LIVE_GOODS LiveRoomEvent on the default EventBus.
 * parseGxMessage decodes the JSON content with Gson into LiveCustomGoodParamsInfo, whose params
 * carry the task id, goods id and card timeout. An event is posted only when a task id is present.
 * Any exception is caught, its stack trace printed, and a short toast shown.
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

object MsgForLiveGoods : TimCustomMsgListener {

    const val BIZ_TYPE = "live_goods"

    override fun msgBizType(): String {
        return BIZ_TYPE
    }

    override fun parseGxMessage(message: GxMessage?) {
        try {
            val gson = Gson()
            val msgJsonData = message?.gxMsgContentDataJsonString
            val liveInfo: LiveCustomGoodParamsInfo? = gson.fromJson(
                msgJsonData,
                LiveCustomGoodParamsInfo::class.java
            )

            // Without task_id the message is ignored silently.
            val taskId = liveInfo?.params?.taskId
            if (taskId != null) {
                // needGoodRefresh is always true here; the goods id and time_out value go out as
                // goodId and goodCardTimeout, and either may be null.
                EventBus.getDefault().post(
                    LiveRoomEvent(
                        taskId = taskId,
                        liveEventType = LiveEventType.LIVE_GOODS,
                        goodId = liveInfo?.params?.id,
                        goodCardTimeout = liveInfo?.params?.timeOut,
                        needGoodRefresh = true
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("消息结构解析出错,请检查字段是否合规")
        }
    }

    @Keep
    data class LiveCustomGoodParamsInfo(
        @SerializedName("params") var params: MsgDataForLiveGoodsCard? = null
    ) : Serializable

    /**
     * Unlike taskId, id and timeOut have no defaults, so Kotlin callers must pass them; Gson fills
     * all three from task_id, id and time_out.
     */
    @Keep
    data class MsgDataForLiveGoodsCard(
        @SerializedName("task_id") var taskId: String? = null,
        @SerializedName("id") var id: String?,
        @SerializedName("time_out") var timeOut: Long?
    ) : Serializable
}
