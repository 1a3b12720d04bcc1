/*
 * Carries one possibly null order date string. It is set once in the constructor and cannot
 * change.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.event;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OrderDateSelectedEvent {
    public static final int $stable = 0;

    /**
     * Kept as a raw string; its format is whatever the sender supplied.
     */
    @Nullable
    public final String orderDate;

    public OrderDateSelectedEvent(@Nullable String orderDate) {
        this.orderDate = orderDate;
    }

    @Nullable
    public final String getOrderDate() {
        return this.orderDate;
    }
}
