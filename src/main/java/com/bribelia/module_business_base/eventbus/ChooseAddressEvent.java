/*
 * Carries an address as one nullable JSON string, which the class neither parses nor checks.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * description： 医生选择地址
 */
@StabilityInferred(parameters = 1)
public final class ChooseAddressEvent {
    public static final int $stable = 0;
    @Nullable
    public final String addressJson;

    public ChooseAddressEvent(@Nullable String addressJson) {
        this.addressJson = addressJson;
    }

    @Nullable
    public final String getAddressJson() {
        return addressJson;
    }
}
