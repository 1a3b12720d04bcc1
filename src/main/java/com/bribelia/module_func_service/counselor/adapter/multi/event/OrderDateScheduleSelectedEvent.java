/*
 * Carries one possibly null TimeBean as the chosen schedule slot. The field is final, so the event
 * never changes after it is built.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OrderDateScheduleSelectedEvent {
    public static final int $stable = 8;

    /**
     * Nullable, so handlers must allow an event with no slot.
     */
    @Nullable
    public final TimeBean timeBean;

    public OrderDateScheduleSelectedEvent(@Nullable TimeBean timeBean) {
        this.timeBean = timeBean;
    }

    @Nullable
    public final TimeBean getTimeBean() {
        return this.timeBean;
    }
}
