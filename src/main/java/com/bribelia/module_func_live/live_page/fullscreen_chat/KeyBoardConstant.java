/*
 * Keeps process-wide state for the fullscreen chat: one keyboard height and a lazily created,
 * initially empty ChatMessage list, both static, so every caller shares the same values.
 */
package com.bribelia.module_func_live.live_page.fullscreen_chat;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.entity.message.ChatMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class KeyBoardConstant {
    public static int keyBoardHeight;
    @NotNull
    public static final KeyBoardConstant INSTANCE = new KeyBoardConstant();
    @NotNull
    public static final Lazy defaultMsgList = LazyKt.lazy(KeyBoardConstant::createDefaultMsgList);
    public static final int $stable = 8;

    @NotNull
    public final List<ChatMessage> getDefaultMsgList() {
        return (List) defaultMsgList.getValue();
    }

    public static final List createDefaultMsgList() {
        return new ArrayList();
    }

    public final int getKeyBoardHeight() {
        return keyBoardHeight;
    }

    // Only the first non-zero height is kept.
    public final void saveKeyBoardHeight(
            int height) {
        // A zero argument leaves the field at zero, so a later call can still set it.
        if (keyBoardHeight != 0) {
            return;
        }
        keyBoardHeight = height;
    }
}
