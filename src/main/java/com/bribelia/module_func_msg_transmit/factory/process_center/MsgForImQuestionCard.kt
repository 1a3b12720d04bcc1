/*
 * Handles custom IM messages of the "consult_allocation" business type by copying a message's
 * fields into a TimGroupTextReceiveEvent and posting it on the default EventBus. Any exception is
 * caught and reported with a short toast. The file also declares a Gson-mapped doctor card
 * payload.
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

/**
 *
 *@className： 问题引导卡片
 *
 */
object MsgForImQuestionCard:TimCustomMsgListener {
    const val CONSULT_ALLOCATION = "consult_allocation"

    /**
     * Returns CONSULT_ALLOCATION as the business type key this listener reports.
     */
    override fun msgBizType(): String {
        return CONSULT_ALLOCATION
    }

    /**
     * A null message is ignored without any event or toast.
     */
    override fun parseGxMessage(message: GxMessage?) {
        message?.let {
                try {

                    // The group id is sent as the event's recipient, and the subtype is always the
                    // literal "TIMCustomElem".
                    EventBus.getDefault().post(TimGroupTextReceiveEvent(
                        timMessageId = message.timMsgId,
                        timMsgFrom = message.timMsgFrom,
                        timMsgFromUserName = message.timMsgFromUserName,
                        timMsgFromPortrait = message.timMsgFromUserPortrait,
                        timMsgTo = message.timMsgGroupId,
                        timMsgContentDataJsonString = message.gxMsgContentDataJsonString,
                        userIdentityDescInfoJsonString = message.msgIdentityDesc,//消息体身份判定字段
                        timMsgCustomSubType = "TIMCustomElem",
                        timMsgCustomJsonOrigin = message.timMsgCustomJsonOrigin
                    ))

                } catch (e: Exception) {
                    // The exception is not rethrown, so that message produces no event.
                    e.printStackTrace()
                    Toaster.showShort("消息结构解析出错,请检查字段是否合规")
                }
            }

    }
    /**
     * Every field is a nullable String, so absent JSON keys become null, and price and times stay
     * text. Serializable lets an instance be put into a Bundle or Intent.
     */
    @Keep
    data class MsgDataForDoctorCard(
        @SerializedName("desc")
        var desc: String?,
        @SerializedName("department_name")
        var departmentName: String?,
        @SerializedName("name")
        var name : String?,
        @SerializedName("id")
        var doctorId : String?,
        @SerializedName("department_id")
        var departmentId : String?,
        @SerializedName("f_name")
        var fName : String?,
        @SerializedName("from")
        var from : String?,
        @SerializedName("goto")
        var goto : String?,
        @SerializedName("identity")
        var identity : String?,
        @SerializedName("level_id")
        var levelId : String?,
        @SerializedName("package_id")
        var packageId : String?,
        @SerializedName("package_name")
        var packageName : String?,
        @SerializedName("price")
        var price : String?,
        @SerializedName("share_id")
        var shareId : String?,
        @SerializedName("times")
        var times : String?,
        @SerializedName("avatar")
        var avatar: String?
    ) : Serializable
}
