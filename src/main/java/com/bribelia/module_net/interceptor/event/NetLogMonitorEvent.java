/*
 * Carries one possibly null NetMonitorInfo as an immutable event; the constructor stores it once
 * and the getter returns that same reference unchanged.
 */
package com.bribelia.module_net.interceptor.event;

import com.bribelia.module_net.interceptor.bean.NetMonitorInfo;

import org.jetbrains.annotations.Nullable;

public final class NetLogMonitorEvent {

    @Nullable
    public final NetMonitorInfo netMonitorInfo;

    public NetLogMonitorEvent(@Nullable NetMonitorInfo netMonitorInfo) {
        this.netMonitorInfo = netMonitorInfo;
    }

    @Nullable
    public final NetMonitorInfo getNetMonitorInfo() {
        return netMonitorInfo;
    }
}
