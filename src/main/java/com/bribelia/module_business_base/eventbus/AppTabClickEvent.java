/*
 * Carries one tab index, set once in the constructor.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class AppTabClickEvent {
    public static final int $stable = 0;
    /**
     * The index is boxed, so it may be null, and unboxing it into an int without a check throws a
     * NullPointerException.
     */
    @Nullable
    public final Integer tabIndex;

    public AppTabClickEvent(@Nullable Integer tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Nullable
    public final Integer getTabIndex() {
        return tabIndex;
    }
}
