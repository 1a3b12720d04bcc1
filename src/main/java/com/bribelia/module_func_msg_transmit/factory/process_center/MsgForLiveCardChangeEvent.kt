/*
 * Turns a live_join_content custom message into a live cart change signal. Gson reads the content
 * JSON into LiveCardChangeParamsInfo, and the params.task_id value becomes the target of a
 * LiveRoomEvent posted on EventBus. If params or task_id is absent, nothing is posted.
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
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * 直播购物车变化时
 */
object MsgForLiveCardChangeEvent : TimCustomMsgListener  {
    
    const val LIVE_JOIN_CONTENT_BIZ_TYPE = "live_join_content"

    override fun msgBizType(): String = LIVE_JOIN_CONTENT_BIZ_TYPE


    override fun parseGxMessage(ts: GxMessage?) {
      try {
          val gson = Gson()
          // Gson returns null for null or empty JSON, and the chain below stops there. For
          // example, {"params":{"task_id":"42"}} posts LiveRoomEvent("42", LIVE_CART_CHANGE, null,
          // 0L).
          val p = gson.fromJson(ts?.gxMsgContentDataJsonString,LiveCardChangeParamsInfo::class.java)
          p?.let { r ->
              r.params?.let {
                  // A message without task_id is dropped silently, with no event and no toast.
                  it.taskId?.let { taskId ->
                      EventBus.getDefault().post(LiveRoomEvent(
                          taskId,
                          LiveEventType.LIVE_CART_CHANGE,
                          null,
                          0L
                      ))
                  }
              }

          }

      }catch (e:Exception){
          e.printStackTrace()

          // Malformed JSON lands here, and the toast appears only when an actual message was
          // received.
          if (ts != null) {
              Toaster.showShort("消息结构解析出错,请检查字段是否合规")
          }
      }
    }




    /**
     * Inner "params" object; task_id stays null when the key is missing.
     */
    @Keep
    data class LiveCardChange (

        @SerializedName("task_id")
        var taskId: String? = null,

        ) : Serializable



    /**
     * Top-level shape of the content JSON, with all of its data under "params".
     */
    @Keep
    data class LiveCardChangeParamsInfo (

        @SerializedName("params")
        var params: LiveCardChange? = null,
        ) : Serializable
}
