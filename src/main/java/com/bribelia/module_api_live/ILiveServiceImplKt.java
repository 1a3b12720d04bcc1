/*
 * Supplies the ILiveService through a TheRouter service provider, whose anonymous implementation
 * forwards every argument unchanged to ParseImCardHelper.INSTANCE and returns its result as is.
 */
package com.bribelia.module_api_live;

import com.bribelia.module_func_live.im_page.mvvm.ParseImCardHelper;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ILiveServiceImplKt {
    @NotNull
    @ServiceProvider
    public static final ILiveService getLiveService() {
        // Each call to this provider builds a new anonymous implementation, and no state is kept
        // between calls.
        return new ILiveService() {
            @Override
            @Nullable
            public String parseImCardMsgText(@Nullable String cardTitle, @Nullable String cardType, boolean isMine) {
                return ParseImCardHelper.INSTANCE.parseImCardMsgText(cardTitle, cardType, isMine);
            }
        };
    }
}
