/*
 * Carries one boolean result set in the constructor. Being primitive, it is always true or false
 * and never absent.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ScreenCaptureEvent {
    public static final int $stable = 0;
    public final boolean result;

    public ScreenCaptureEvent(boolean result) {
        this.result = result;
    }

    public final boolean getResult() {
        return result;
    }
}
