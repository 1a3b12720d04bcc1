/*
 * Event type with no data, so an instance signals only by its class.
 */
package com.bribelia.module_func_live.live_page.event;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ReJoinGroupEvent {
    public static final int $stable = 0;
}
