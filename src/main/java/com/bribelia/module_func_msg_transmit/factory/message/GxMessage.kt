package com.bribelia.module_func_msg_transmit.factory.message

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 通信（消息&指令）封装类
 */
@Keep
data class GxMessage(
    //消息ID
    var timMsgId: String? = null,
    //消息类型
    var timMsgType: Int? = null,
    //消息发送者
    var timMsgFrom: String? = null,
    //消息发送者的UserName
    var timMsgFromUserName: String? = null,
    //消息发送者的头像
    var timMsgFromUserPortrait: String? = null,
    //自定义消息的原始Json字符串
    var timMsgCustomJsonOrigin: String? = null,
    //消息接收会话
    var timMsgTo: String? = null,
    //消息所属群组
    var timMsgGroupId: String? = null,
    //消息内容类型
    var gxMsgContentType: String? = null,
    //消息内容data部分Json字符串
    var gxMsgContentDataJsonString: String? = null,
    //消息身份标记
    var msgIdentityDesc: String? = null,
) : Serializable
