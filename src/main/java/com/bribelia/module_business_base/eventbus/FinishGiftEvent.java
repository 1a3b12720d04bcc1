/*
 * Has no fields, so it conveys nothing beyond the fact of being sent.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description： 领取结束，进入系统页面
 */
@StabilityInferred(parameters = 1)
public final class FinishGiftEvent {
    public static final int $stable = 0;
}
