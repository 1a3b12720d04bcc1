/*
 * Pairs a nullable user id with a nullable sender identity string, both fixed at construction.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * description： 问诊首次进入，保存用户的的 senderIdentity数据
 */
@StabilityInferred(parameters = 1)
public final class UserSenderIdentityEvent {
    public static final int $stable = 0;
    @Nullable
    public final String userId;
    @Nullable
    public final String senderIdentity;

    /**
     * The parameter order is userId then senderIdentity, and because both are strings, swapping
     * them still compiles, so callers must keep the order.
     */
    public UserSenderIdentityEvent(@Nullable String userId, @Nullable String senderIdentity) {
        this.userId = userId;
        this.senderIdentity = senderIdentity;
    }

    @Nullable
    public final String getSenderIdentity() {
        return senderIdentity;
    }

    @Nullable
    public final String getUserId() {
        return userId;
    }
}
