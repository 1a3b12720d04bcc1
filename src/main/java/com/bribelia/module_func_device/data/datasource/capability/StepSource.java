/*
 * Offers one suspending read of today's step count, delivered as an Integer through the
 * Continuation.
 */
package com.bribelia.module_func_device.data.datasource.capability;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StepSource {
    @Nullable
    Object readTodaySteps(@NotNull Continuation<? super Integer> cont);
}
