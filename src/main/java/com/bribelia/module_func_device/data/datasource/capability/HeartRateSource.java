/*
 * Offers one suspending read of the latest heart rate in beats per minute, delivered as an
 * Integer.
 */
package com.bribelia.module_func_device.data.datasource.capability;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HeartRateSource {
    @Nullable
    Object readLatestHeartRateBpm(@NotNull Continuation<? super Integer> cont);
}
