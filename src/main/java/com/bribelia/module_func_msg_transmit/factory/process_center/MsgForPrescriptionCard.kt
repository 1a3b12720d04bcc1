/*
 * Turns a prescription-card message into navigation. parseGxMessage decodes the JSON content into
 * MsgDataForPrescription. When that yields an object, it opens the /message/trans_station route
 * with a show-prescription-card preload flag, the decoded card and the sender. Exceptions from
 * parsing or routing are caught, printed and shown as a short toast.
 */
package com.bribelia.module_func_msg_transmit.factory.process_center

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgConstraint
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgListener
import com.bribelia.module_func_msg_transmit.factory.message.GxMessage
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import java.io.Serializable

/**
 * 【本地自定义消息】处方单
 */
object MsgForPrescriptionCard : TimCustomMsgListener {
    const val MSG_BIZ_TYPE = "TimPushPrescription"

    override fun msgBizType(): String {
        return MSG_BIZ_TYPE
    }

    override fun parseGxMessage(message: GxMessage?) {
        try {
            // Gson returns null for a null JSON string, so a null message or missing content skips
            // navigation with no toast.
            val msgDataForPrescription =
                Gson().fromJson(message?.gxMsgContentDataJsonString, MsgDataForPrescription::class.java)
            msgDataForPrescription?.let {
                // Receivers read these extras by these exact key strings. The card travels as an
                // object, which its Serializable data class allows.
                TheRouter.build("/message/trans_station")
                    .withObject("msgBizPreload", TimCustomMsgConstraint.MsgBizPreload.BIZ_MSG_FOR_SHOW_PRESCRIPTION_CARD)
                    .withObject("prescriptionCardMessage", it)
                    .withString("msgFrom",message?.timMsgFrom)
                    .navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("消息结构解析出错,请检查字段是否合规")
        }
    }

    @Keep
    data class MsgDataForPrescription(
        @SerializedName("desc")
        var desc: String?,
        //费用
        @SerializedName("fee")
        var fee: String? = null,
        @SerializedName("realname")
        var realName: String? = null,
        @SerializedName("prescription_id")
        var prescriptionId: String?,
        @SerializedName("time")
        var time: String?,
    ) : Serializable
}
