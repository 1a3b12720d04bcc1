/*
 * Carries one boolean routeFinishPage flag, set once at construction and read through the field or
 * isRouteFinishPage. Being primitive, it is never null.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description： 视频/电话 是否直接关闭页面
 */
@StabilityInferred(parameters = 1)
public final class RoomFinishEvent {
    public static final int $stable = 0;
    public final boolean routeFinishPage;

    public RoomFinishEvent(boolean routeFinishPage) {
        this.routeFinishPage = routeFinishPage;
    }

    public final boolean isRouteFinishPage() {
        return routeFinishPage;
    }
}
