/*
 * Holds string constants for page identifiers, reachable statically or through the single
 * INSTANCE.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RefreshPageType {
    public static final int $stable = 0;

    /**
     * This is a compile-time constant, so its value is inlined where it is used, and changing it
     * requires recompiling those users.
     */
    @NotNull
    public static final String TUTOR_RECORD = "tutorRecord";

    @NotNull
    public static final RefreshPageType INSTANCE = new RefreshPageType();

}
