/*
 * Declares a singleton message-center service in which unread counting and read marking finish
 * through a Kotlin Continuation, delivering an Integer and a Boolean, while openMessageCenter
 * returns nothing.
 */
package com.bribelia.module_api_msg_center.service.impl;

import com.therouter.inject.Singleton;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public interface IMessageCenterApiService {
    @Nullable
    Object getUnreadCount(@NotNull String messageType, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    Object markMessageRead(@Nullable String messageId, @Nullable Integer messageType, @NotNull Continuation<? super Boolean> continuation);

    void openMessageCenter();
}
