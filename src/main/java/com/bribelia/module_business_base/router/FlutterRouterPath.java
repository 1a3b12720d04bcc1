/*
 * Holds one constant route string, /activity, in a final holder with a shared INSTANCE, kept apart
 * from BbcRouterPath's groups.
 */
package com.bribelia.module_business_base.router;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FlutterRouterPath {
    public static final int $stable = 0;
    @NotNull
    public final static FlutterRouterPath INSTANCE = new FlutterRouterPath();

    @NotNull
    public final static String ROUTER_ACTIVITY_PAGE = "/activity";
}
