/*
 * Maps an IM custom message's content type to its processor by asking each listed processor for
 * its msgBizType; a type missing from MsgPreload finds nothing. The lookup scans entries in
 * declaration order and calls msgBizType on each every time, so a null content type matches only a
 * processor whose type is null. MsgBizPreload is a separate list of three pop-up kinds with no
 * lookup here.
 */
package com.bribelia.module_func_msg_transmit.factory.helper

import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForDoctorApply
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForDoctorCard
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForGroupText
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForImNoticeCard
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForImQuestionCard
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForImWxCard
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForLiveBegin
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForLiveCardChangeEvent
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForLiveCoupon
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForLiveEnd
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForLiveError
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForLiveGoods
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForLiveQuestion
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionCard
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionToast

/**
 * The IM custom message dispatch table: a message's content type to the processor that handles it,
 * and the pop-ups that MessageStationActivity hosts.
 */
object TimCustomMsgConstraint {

    /** One entry a processor, keyed by its msgBizType(). */
    enum class MsgPreload(val msgProcess: TimCustomMsgListener) {
        /**
         * Order matters: if two processors report the same msgBizType, the search returns the one
         * listed first.
         */
        DOCTOR_APPLY(MsgForDoctorApply),
        DOCTOR_CARD(MsgForDoctorCard),
        /**
         * Some processors are passed by their INSTANCE field and others directly; either way each
         * must be a TimCustomMsgListener.
         */
        GROUP_TEXT(MsgForGroupText.INSTANCE),
        IM_NOTICE_CARD(MsgForImNoticeCard.INSTANCE),
        IM_QUESTION_CARD(MsgForImQuestionCard),
        IM_WX_CARD(MsgForImWxCard),
        LIVE_BEGIN(MsgForLiveBegin.INSTANCE),
        LIVE_CARD_CHANGE(MsgForLiveCardChangeEvent),
        LIVE_COUPON(MsgForLiveCoupon),
        LIVE_END(MsgForLiveEnd),
        LIVE_ERROR(MsgForLiveError.INSTANCE),
        LIVE_GOODS(MsgForLiveGoods),
        LIVE_QUESTION(MsgForLiveQuestion),
        PRESCRIPTION_CARD(MsgForPrescriptionCard),
        PRESCRIPTION_TOAST(MsgForPrescriptionToast),
    }

    /** The pop-up that MessageStationActivity shows. */
    enum class MsgBizPreload {
        BIZ_MSG_FOR_SHOW_PRESCRIPTION_TOAST,
        BIZ_MSG_FOR_SHOW_PRESCRIPTION_CARD,
        BIZ_MSG_FOR_SHOW_DOCTOR_SERVICE_CARD,
    }

    /** The processor for a content type, or null when this version has none. */
    fun searchMsgPreload(contentType: String?): MsgPreload? =
        MsgPreload.entries.firstOrNull { it.msgProcess.msgBizType() == contentType }
}
