/*
 * Handles the prescription toast bubble with the same flow as the card handler. The JSON content
 * becomes MsgDataForPrescriptionToast, and a non-null result is routed to /message/trans_station.
 * The route carries the BIZ_MSG_FOR_SHOW_PRESCRIPTION_TOAST preload, the bubble data under
 * prescriptionToastMessage and the sender under msgFrom.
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
 * 【本地自定义消息】处方小黄条的气泡
 */
object MsgForPrescriptionToast : TimCustomMsgListener {
    /**
     * msgBizType returns this string. It is distinct from TimPushPrescription, which the card
     * handler uses.
     */
    const val MSG_BIZ_TYPE = "TimPushPrescriptionToast"

    override fun msgBizType(): String {
        return MSG_BIZ_TYPE
    }

    override fun parseGxMessage(message: GxMessage?) {
        try {
            val msgDataForPrescriptionToast = Gson()
                .fromJson(message?.gxMsgContentDataJsonString, MsgDataForPrescriptionToast::class.java)

            // A null result from Gson, from a null message or null content, skips routing without
            // any toast. Only thrown exceptions reach the catch.
            msgDataForPrescriptionToast?.let {
                TheRouter.build("/message/trans_station")
                    .withObject("msgBizPreload", TimCustomMsgConstraint.MsgBizPreload.BIZ_MSG_FOR_SHOW_PRESCRIPTION_TOAST)
                    .withObject("prescriptionToastMessage", it)
                    .withString("msgFrom",message?.timMsgFrom)
                    .navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("消息结构解析出错,请检查字段是否合规")
        }
    }

    /**
     * Only desc and prescription_id are mapped from the JSON. Gson ignores any other fields in the
     * payload.
     */
    @Keep
    data class MsgDataForPrescriptionToast(
        @SerializedName("desc")
        var desc: String?,
        @SerializedName("prescription_id")
        var prescriptionId: String? = null
    ) : Serializable
}
