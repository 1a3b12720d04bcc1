/*
 * Holds the route path string for the message center home screen, shared through the INSTANCE
 * field; $stable records the class's Compose stability.
 */
package com.bribelia.module_func_msg_center;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessageCenterRoutePath {
    public static final int $stable = 0;

    @NotNull
    public static final String MESSAGE_CENTER_HOME_PATH = "/msg/center/home";

    @NotNull
    public static final MessageCenterRoutePath INSTANCE = new MessageCenterRoutePath();
}
