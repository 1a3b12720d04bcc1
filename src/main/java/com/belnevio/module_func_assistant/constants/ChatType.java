/*
 * Holds distinct int codes for the kinds of chat message, plus one shared INSTANCE. The codes run
 * from 0 to 4, with welcome at 4, after loading at 3.
 */
package com.belnevio.module_func_assistant.constants;

import org.jetbrains.annotations.NotNull;

public final class ChatType {
    @NotNull
    public static final ChatType INSTANCE = new ChatType();

    // 机器人气泡
    public static final int MESSAGE_ROBOT = 0;

    public static final int MESSAGE_USER_SEND = 1;

    //接收的机器人信息
    public static final int MESSAGE_ROBOT_RECEIVE_WELCOME = 4;
    public static final int MESSAGE_ROBOT_RECEIVE_TEXT = 2;

    //接收loading
    public static final int MESSAGE_ROBOT_RECEIVE_LOADING = 3;
}
