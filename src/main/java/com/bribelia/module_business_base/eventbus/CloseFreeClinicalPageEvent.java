/*
 * An empty marker class that carries nothing, so only its type matters.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 关闭免费问诊H5页面
 *
 */
@StabilityInferred(parameters = 1)
public final class CloseFreeClinicalPageEvent {
    public static final int $stable = 0;
}
