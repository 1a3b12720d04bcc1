/*
 * Declares a singleton service turning an IM card's title, type and ownership flag into nullable
 * text.
 */
package com.bribelia.module_api_live;

import com.therouter.inject.Singleton;

import org.jetbrains.annotations.Nullable;

@Singleton
public interface ILiveService {
    @Nullable
    String parseImCardMsgText(@Nullable String cardTitle, @Nullable String cardType, boolean isMine);
}
