/*
 * Handles custom IM messages of the "TimPushPayment" business type. Gson parses the message's JSON
 * content into a doctor-card object, and a route to "/message/trans_station" then carries a
 * preload marker, that card and the sender. Parse or navigation exceptions are caught, printed and
 * shown as a short toast.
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
 * @description IM自定义消息"医生服务卡片消息"业务处理中心
 */
object MsgForDoctorCard : TimCustomMsgListener{

    /**
     * Returns the same literal as pushPaymentBizType, so the two must be changed together.
     */
    override fun msgBizType(): String {
        return "TimPushPayment"
    }

    /**
     * 解析提取消息数据,并进行对应路由跳转
     */
    override fun parseGxMessage(message: GxMessage?) {
        try {
            // A null message or null JSON string makes fromJson return null, so the run block is
            // skipped and nothing is routed or shown.
            val dataForDoctorCard : MsgDataForDoctorCard? = Gson().fromJson(message?.gxMsgContentDataJsonString,MsgDataForDoctorCard::class.java)
            dataForDoctorCard?.run {
                // The whole parsed card is passed as a route object, which relies on
                // MsgDataForDoctorCard being Serializable.
                TheRouter.build("/message/trans_station")
                    .withObject("msgBizPreload", TimCustomMsgConstraint.MsgBizPreload.BIZ_MSG_FOR_SHOW_DOCTOR_SERVICE_CARD)
                    .withObject("doctorCardMessage", dataForDoctorCard)
                    .withString("msgFrom",message?.timMsgFrom)
                    .navigation()
            }
        } catch (e: Exception) {
            // Malformed JSON throws from fromJson and ends up here.
            e.printStackTrace()
            Toaster.showShort("消息结构解析出错,请检查字段是否合规")
        }
    }

    const val pushPaymentBizType: String = "TimPushPayment"


    /**
     * Every field is a nullable String, so keys absent from the JSON stay null.
     */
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
        var avatar: String?,
    ) : Serializable

}
