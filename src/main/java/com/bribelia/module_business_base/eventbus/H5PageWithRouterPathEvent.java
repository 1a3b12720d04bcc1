/*
 * Carries one nullable route string, set in the constructor and exposed both as a final field and
 * through a getter.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class H5PageWithRouterPathEvent {
    public static final int $stable = 0;

    @Nullable
    public final String fromPageRoute;

    public H5PageWithRouterPathEvent(@Nullable String fromPageRoute) {
        this.fromPageRoute = fromPageRoute;
    }

    @Nullable
    public final String getFromPageRoute() {
        return fromPageRoute;
    }

}
