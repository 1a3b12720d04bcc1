/*
 * Turns a live coupon custom message into a LIVE_COUPON_GET LiveRoomEvent on the default EventBus.
 * msgBizType returns the key this listener answers to. parseGxMessage reads the message's JSON
 * content with Gson into LiveCouponParamsInfo, whose nested params hold the task id, coupon id and
 * timeout. Any exception raised while parsing or posting is caught, its stack trace printed, and a
 * short toast shown.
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

object MsgForLiveCoupon : TimCustomMsgListener {

    const val BIZ_TYPE = "live_coupon"

    override fun msgBizType(): String {
        return BIZ_TYPE
    }

    override fun parseGxMessage(message: GxMessage?) {
        try {
            val gson = Gson()
            val msgJsonData = message?.gxMsgContentDataJsonString
            // Gson returns null for a null string, so a null message or content gives a null
            // result and every event field below becomes null.
            val liveCouponParams: LiveCouponParamsInfo? = gson.fromJson(
                msgJsonData,
                LiveCouponParamsInfo::class.java
            )

            // The event is posted with no task id check, so it goes out even when all three values
            // are null; time_out is passed on as goodCardTimeout.
            EventBus.getDefault().post(
                LiveRoomEvent(
                    taskId = liveCouponParams?.params?.taskId,
                    liveEventType = LiveEventType.LIVE_COUPON_GET,
                    goodCardTimeout = liveCouponParams?.params?.timeOut,
                    couponId = liveCouponParams?.params?.couponId
                )
            )

        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("消息结构解析出错,请检查字段是否合规")
        }
    }

    @Keep
    data class LiveCouponParamsInfo(
        @SerializedName("params") var params: LiveCoupon? = null
    ) : Serializable

    @Keep
    data class LiveCoupon(
        @SerializedName("task_id") var taskId: String? = null,
        @SerializedName("coupon_id") var couponId: String? = null,
        @SerializedName("time_out") var timeOut: Long? = null
    ) : Serializable
}
