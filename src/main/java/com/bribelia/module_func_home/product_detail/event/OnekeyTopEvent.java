/*
 * A dataless event object whose type alone is the signal it carries.
 */
package com.bribelia.module_func_home.product_detail.event;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class OnekeyTopEvent {
    public static final int $stable = 0;

    public OnekeyTopEvent() {
    }
}
