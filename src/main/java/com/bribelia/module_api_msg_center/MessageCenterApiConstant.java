/*
 * Holds only a shared INSTANCE and declares no other members.
 */
package com.bribelia.module_api_msg_center;

import org.jetbrains.annotations.NotNull;

public final class MessageCenterApiConstant {

    @NotNull
    public static final MessageCenterApiConstant INSTANCE = new MessageCenterApiConstant();
}
