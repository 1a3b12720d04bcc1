/*
 * Exposes one shared instance through INSTANCE; apart from the Compose stability marker, the class
 * holds no state or behavior.
 */
package com.bribelia.module_func_profile.feedback;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FeedbackHolder {
    public static final int $stable = 0;

    @NotNull
    public static final FeedbackHolder INSTANCE = new FeedbackHolder();
}
