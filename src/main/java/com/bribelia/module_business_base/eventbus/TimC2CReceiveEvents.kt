package com.bribelia.module_business_base.eventbus

/** A one-to-one text message from the IM station. */
data class TimC2CTextReceiveEvent(
    val fromUid: String?,
    val fromUn: String?,
    val toUid: String?,
    val toUn: String?,
    val content: String?,
)

/** A one-to-one message of the assistant channel; contentType is text, image or report. */
data class TimC2CAliReceiveEvent(
    val fromUid: String?,
    val fromUn: String?,
    val toUid: String?,
    val toUn: String?,
    val content: String?,
    val contentType: String?,
)
