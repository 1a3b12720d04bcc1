/*
 * Turns self-built C2C messages into app events. Plain text goes straight onto the default
 * EventBus as a TimC2CTextReceiveEvent. Structured messages are wrapped in a GxMessage and routed
 * by content type through TimCustomMsgConstraint.searchMsgPreload. When a handler entry is found,
 * the caller's block runs first and then that entry's msgProcess parses the message; otherwise the
 * message is dropped, with at most a debug log.
 */
package com.bribelia.module_func_msg_transmit.factory.helper

import com.bribelia.module_business_base.eventbus.TimC2CTextReceiveEvent
import com.bribelia.module_func_msg_transmit.factory.message.GxMessage
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * 自建 TIM C2C 消息解析与事件投递
 * */
object TimMsgTransferStation {

    // 找不到本地定义时，不在此列表中的类型会记录日志
    @JvmField
    val localContentTypes: List<String> = listOf()

    fun transformGxC2CTextMessage(
        fromUid: String? = null,
        fromUn: String? = null,
        toUid: String? = null,
        toUn: String? = null,
        content: String? = null,
    ) {
        EventBus.getDefault().post(
            TimC2CTextReceiveEvent(
                fromUid = fromUid,
                fromUn = fromUn,
                toUid = toUid,
                toUn = toUn,
                content = content,
            )
        )
    }

    fun transformGxMessage (
        fromUid: String? = null,
        fromUn:String? = null,
        toUid:Int? = null,
        toUn: String? = null,
        jsonString: String? = null,
        gxMsgExtra: String? = null,
        gxMsgBussiness: String? = null,
        gxMsgProjectName: String? = null,
        gxMsgContentType: String? = null,
        gxMsgType: String? = null,
        gxMsgContentDataJsonString: ByteArray? = null,
        gxMsgTypeBlock: () -> Unit
    ) {
        // Arguments are passed by position, so their order must match the GxMessage constructor;
        // the custom bytes are decoded as UTF-8.
        val gxMsg = GxMessage(fromUn, toUid, toUn, jsonString, gxMsgExtra, gxMsgContentType, gxMsgBussiness, gxMsgProjectName, gxMsgType, gxMsgContentDataJsonString?.toString(Charsets.UTF_8), fromUid)

        val msgPreload = TimCustomMsgConstraint.searchMsgPreload(gxMsg.gxMsgContentType)
        if (msgPreload == null) {
            // With localContentTypes empty as declared, every unmatched message is logged.
            if (!localContentTypes.contains(gxMsgType)) {
                Timber.tag("TimMsgTransferStation").d("没找到本地定义的gxMsgContentType/gxMsgContentDataJsonString==${gxMsg.gxMsgContentDataJsonString}")
            }
            return
        }

        // 调用回调
        gxMsgTypeBlock.invoke()
        // The block runs only for a matched content type and always before parsing.
        msgPreload.msgProcess.parseGxMessage(gxMsg)
    }
}
