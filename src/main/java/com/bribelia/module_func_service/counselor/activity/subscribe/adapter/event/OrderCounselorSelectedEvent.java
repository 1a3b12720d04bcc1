/*
 * Carries one possibly null counselor order selection as a final field, set once in the
 * constructor.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_service.counselor.mvvm.response.CounselorOrderInfo;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OrderCounselorSelectedEvent {
    public static final int $stable = 8;

    /**
     * Nullable, so a receiver may get an event whose selection data is absent.
     */
    @Nullable
    public final CounselorOrderInfo.SelectData data;

    public OrderCounselorSelectedEvent(@Nullable CounselorOrderInfo.SelectData selectData) {
        this.data = selectData;
    }

    @Nullable
    public final CounselorOrderInfo.SelectData getData() {
        return this.data;
    }
}
