/*
 * Event type with no fields, so only its type carries meaning to receivers.
 */
package com.bribelia.module_func_home.home_page_v3.event;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RefreshHomeV3Event {
    public static final int $stable = 0;
}
