/*
 * Holds one boolean outcome, fixed at construction and read through the public field or isSuccess.
 * Being primitive, it is never null.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class PromotionGiftSuccessEvent {
    public static final int $stable = 0;
    /**
     * 领取成功
     */
    public final boolean success;

    public PromotionGiftSuccessEvent(boolean success) {
        this.success = success;
    }

    public final boolean isSuccess() {
        return success;
    }
}
