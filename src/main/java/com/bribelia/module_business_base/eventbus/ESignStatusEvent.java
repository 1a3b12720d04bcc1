/*
 * Carries one boolean outcome fixed at construction. Being primitive, it has no unknown state, so
 * the sender must choose true or false.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 电子签返回前一页面的事件通知
 *
 */
@StabilityInferred(parameters = 1)
public final class ESignStatusEvent {
    public static final int $stable = 0;

    public final boolean signSuccess;

    public ESignStatusEvent(boolean signSuccess) {
        this.signSuccess = signSuccess;
    }

    public final boolean isSignSuccess() {
        return signSuccess;
    }
}
