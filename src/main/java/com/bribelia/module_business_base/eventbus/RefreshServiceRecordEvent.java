/*
 * Carries no fields, so any two instances are interchangeable.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RefreshServiceRecordEvent {
    public static final int $stable = 0;
}
