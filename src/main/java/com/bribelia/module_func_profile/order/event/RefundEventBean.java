/*
 * Empty final class whose only member is the Compose stability marker field.
 */
package com.bribelia.module_func_profile.order.event;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RefundEventBean {
    public static final int $stable = 0;
}
