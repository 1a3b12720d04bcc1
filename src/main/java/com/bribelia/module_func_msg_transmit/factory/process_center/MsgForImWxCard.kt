/*
 * Relays each custom IM message of the consult card type to EventBus as a TimGroupTextReceiveEvent
 * without parsing its content JSON. The dispatcher matches incoming messages by the key that
 * msgBizType returns. parseGxMessage then copies the GxMessage fields into the event, so
 * subscribers get the raw content and original JSON and do the parsing themselves.
 */
package com.bribelia.module_func_msg_transmit.factory.process_center

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_business_base.eventbus.TimGroupTextReceiveEvent
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgListener
import com.bribelia.module_func_msg_transmit.factory.message.GxMessage
import com.hjq.toast.Toaster
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

object MsgForImWxCard : TimCustomMsgListener {

     /**
      * Routing key that ties this listener to consult card messages; it must match the biz type
      * string sent by the sender.
      */
     const val CONSULT_CARD_BIZ_TYPE = "consult_card"

    override fun msgBizType(): String {
        return CONSULT_CARD_BIZ_TYPE
    }

    /**
     * A null message skips the apply block, so nothing is posted and no toast is shown.
     */
    override fun parseGxMessage(ts: GxMessage?) {
        try {
            ts?.apply {
                // Both gxMsgContentDataJsonString and timMsgCustomJsonOrigin are passed as
                // strings, unchanged, and the fixed "TIMCustomElem" label is passed as the element
                // type.
                EventBus.getDefault().post(
                    TimGroupTextReceiveEvent(
                        timMsgId,
                        timMsgFrom,
                        timMsgFromUserName,
                        timMsgFromUserPortrait,
                        timMsgGroupId,
                        gxMsgContentDataJsonString,
                        msgIdentityDesc,
                        "TIMCustomElem",
                        timMsgCustomJsonOrigin
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // The toast needs a real message, so it appears only when a non-null message failed
            // while building or posting the event.
            if (ts != null) {
                Toaster.showShort("消息结构解析出错,请检查字段是否合规")
            }
        }
    }

    @Keep
    data class MsgDataForDoctorCard(
        @SerializedName("desc")
        var desc: String?,
        @SerializedName("department_name")
        var departmentName: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("id")
        var doctorId: String?,
        @SerializedName("department_id")
        var departmentId: String?,
        @SerializedName("f_name")
        var fName: String?,
        @SerializedName("from")
        var from: String?,
        @SerializedName("goto")
        var goto: String?,
        @SerializedName("identity")
        var identity: String?,
        @SerializedName("level_id")
        var levelId: String?,
        @SerializedName("package_id")
        var packageId: String?,
        @SerializedName("package_name")
        var packageName: String?,
        @SerializedName("price")
        var price: String?,
        @SerializedName("share_id")
        var shareId: String?,
        @SerializedName("times")
        var times: String?,
        @SerializedName("avatar")
        var avatar: String?
    ) : Serializable
}
