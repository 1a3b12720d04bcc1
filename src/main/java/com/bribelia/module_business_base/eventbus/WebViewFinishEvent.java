/*
 * An empty marker class, so only its type matters to receivers.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description： H5 完成事件
 */
@StabilityInferred(parameters = 1)
public final class WebViewFinishEvent {
    public static final int $stable = 0;
}
