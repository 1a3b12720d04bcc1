/*
 * Declares one suspending capability that starts an automatic connection using an Android Context,
 * completing with Unit through the Continuation.
 */
package com.bribelia.module_func_device.data.datasource.capability;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AutoConnectSource {
    @Nullable
    Object autoConnect(@NotNull Context context, @NotNull Continuation<? super Unit> cont);
}
