/*
 * Carries no values, so a receiver can learn only that one was sent.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description： 医生详情页面-刷新
 */
@StabilityInferred(parameters = 1)
public final class DoctorIntroduceEvent {
    public static final int $stable = 0;
}
