/*
 * Carries one nullable pageInfo string fixed at construction. The class matches or checks nothing,
 * so any string or null passes through.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PageFreshEvent {
    public static final int $stable = 0;

    @Nullable
    public final String pageInfo;

    public PageFreshEvent(@Nullable String pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Nullable
    public final String getPageInfo() {
        return pageInfo;
    }
}
