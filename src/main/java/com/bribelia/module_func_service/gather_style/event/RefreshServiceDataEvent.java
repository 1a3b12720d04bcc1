/*
 * Marker event with no fields; its type alone signals the refresh, so all instances are
 * interchangeable.
 */
package com.bribelia.module_func_service.gather_style.event;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 刷新服务数据事件
 */
@StabilityInferred(parameters = 1)
public final class RefreshServiceDataEvent {
    public static final int $stable = 0;
    
    public RefreshServiceDataEvent() {
        super();
    }
}
