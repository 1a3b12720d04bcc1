/*
 * Asks, as one suspending call, whether the device is worn, resolving to a Boolean.
 */
package com.bribelia.module_func_device.data.datasource.capability;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WornStateSource {
    @Nullable
    Object isWorn(@NotNull Continuation<? super Boolean> cont);
}
