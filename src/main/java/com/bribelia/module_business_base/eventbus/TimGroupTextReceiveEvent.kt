package com.bribelia.module_business_base.eventbus

/**
 * A group message from the IM station: its sender, group, content JSON and, for custom
 * messages, the element type and the original custom JSON.
 */
class TimGroupTextReceiveEvent(
    timMessageId: String?,
    timMsgFrom: String?,
    timMsgFromUserName: String?,
    timMsgFromPortrait: String?,
    timMsgTo: String?,
    timMsgContentDataJsonString: String?,
    userIdentityDescInfoJsonString: String?,
    timMsgCustomSubType: String? = null,
    val timMsgCustomJsonOrigin: String? = null,
) {
    val msgId: String? = timMessageId
    val msgSenderUserId: String? = timMsgFrom
    val msgSenderUserName: String? = timMsgFromUserName
    val msgFromUserPortrait: String? = timMsgFromPortrait
    val msgGroupId: String? = timMsgTo
    val msgContent: String? = timMsgContentDataJsonString
    val msgIdentityDesc: String? = userIdentityDescInfoJsonString
    val customImType: String? = timMsgCustomSubType
}
