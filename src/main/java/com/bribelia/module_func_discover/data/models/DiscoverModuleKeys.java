/*
 * Holds the string keys for each kind of discover module (banner, dual banner, featured,
 * advertisement, ranking) as constants reachable through a single shared instance.
 */
package com.bribelia.module_func_discover.data.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class DiscoverModuleKeys {
    @NotNull
    public static final DiscoverModuleKeys INSTANCE = new DiscoverModuleKeys();
    @NotNull
    public static final String BANNER = "banner";
    @NotNull
    public static final String DUAL_BANNER = "dual_banner";
    @NotNull
    public static final String FEATURED = "featured";
    @NotNull
    public static final String ADVERTISEMENT = "advertisement";
    @NotNull
    public static final String RANKING = "ranking";
    /**
     * Compose reads this, together with the annotation above, when deciding how stable the class
     * is for recomposition.
     */
    public static final int $stable = 0;
}
