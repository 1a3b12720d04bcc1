/*
 * Contract for custom message handlers: each reports the business type string it handles and
 * receives a parsed message, which may be null.
 */
package com.bribelia.module_func_msg_transmit.factory.helper;

import com.bribelia.module_func_msg_transmit.factory.message.GxMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description tim自定义消息监听器
 */
public interface TimCustomMsgListener {

    @NotNull String msgBizType();

    void parseGxMessage(@Nullable GxMessage gxMessage);

}
