package com.bribelia.module_business_base.entity.message

/** The kinds of chat rows; value is the IM type or card description a received message carries. */
enum class ChatMsgType(val value: String) {
    TYPE_FOR_NONE(""),
    TYPE_FOR_TEXT_SEND("text_send"),
    TYPE_FOR_TEXT_RECEIVE("TIMTextElem"),
    TYPE_FOR_TEXT_NOTICE("text_notice"),
    TYPE_FOR_WX_CARD_RECEIVE("consult_card"),
    TYPE_FOR_QUESTION_CARD_RECEIVE("consult_allocation"),
}
