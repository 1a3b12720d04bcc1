/*
 * Offers one suspending read of today's sleep, delivered as a SleepData value through the
 * Continuation when it completes.
 */
package com.bribelia.module_func_device.data.datasource.capability;

import com.bribelia.module_func_device.data.models.SleepData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SleepSource {
    @Nullable
    Object readTodaySleep(@NotNull Continuation<? super SleepData> cont);
}
