/*
 * Immutable event that wraps one ChatMessage, fixed at construction and read through
 * getChatMessage. The message may be null, so receivers must check it before use.
 */
package com.bribelia.module_func_live.live_page.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.entity.message.ChatMessage;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class TimGroupSendEvent {
    public static final int $stable = ChatMessage.$stable;

    @Nullable
    public final ChatMessage chatMessage;

    public TimGroupSendEvent(@Nullable ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    @Nullable
    public final ChatMessage getChatMessage() {
        return chatMessage;
    }
}
