/*
 * Keeps one pending navigation target in a static field so that it can be saved once and taken
 * later exactly once.
 */
package com.bribelia.module_thirdparty.wx;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WxLaunchManager {

    @Nullable
    public static String pendingNavigation;

    @NotNull
    public static final WxLaunchManager INSTANCE = new WxLaunchManager();

    public final void savePendingNavigation(@Nullable String targetValue) {
        pendingNavigation = targetValue;
    }

    /**
     * Returns the saved value and clears it, so a second call yields null until another save.
     */
    @Nullable
    public final String consumePendingNavigation() {
        String value = pendingNavigation;
        pendingNavigation = null;
        return value;
    }

    public final boolean hasPendingNavigation() {
        // An empty string counts as no pending target, yet consume would still return it.
        return pendingNavigation != null && !pendingNavigation.isEmpty();
    }

    public final void clear() {
        pendingNavigation = null;
    }

}
