/*
 * Keeps an in-memory log of NetMonitorInfo records in one shared list, which is created on first
 * access. saveMonitor puts each non-null record at the front, so the list runs newest first.
 * localNetList returns that same live list rather than a copy, and clearNetMonitor empties it for
 * every caller at once.
 */
package com.bribelia.module_net.interceptor.helper;

import com.bribelia.module_net.interceptor.bean.NetMonitorInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetMonitorHelper {

    @NotNull
    public static final NetMonitorHelper INSTANCE = new NetMonitorHelper();

    @NotNull
    public static final Lazy<List<NetMonitorInfo>> lazyNetList = LazyKt.lazy(() -> new ArrayList<>());

    public final List<NetMonitorInfo> getNetList() {
        return lazyNetList.getValue();
    }

    public final void clearNetMonitor() {
        getNetList().clear();
    }

    @NotNull
    public final List<NetMonitorInfo> localNetList() {
        return getNetList();
    }

    public final void saveMonitor(@Nullable NetMonitorInfo netMonitorInfo) {
        if (null == netMonitorInfo) return;
        // Inserting at index 0 keeps the newest record first: saving A and then B gives [B, A].
        INSTANCE.getNetList().add(0, netMonitorInfo);
    }
}
