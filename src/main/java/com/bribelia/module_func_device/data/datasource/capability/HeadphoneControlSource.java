/*
 * Pairs an observable StateFlow of HeadphoneConfig with suspending setters for touch, auto-play
 * and noise mode. Callers read the current settings from the StateFlow and change them through the
 * setters, each completing with Unit through its Continuation.
 */
package com.bribelia.module_func_device.data.datasource.capability;

import com.bribelia.module_func_device.data.models.HeadphoneConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HeadphoneControlSource {
    @NotNull
    StateFlow<HeadphoneConfig> getConfig();

    @Nullable
    Object setEnableTouch(boolean enabled, @NotNull Continuation<? super Unit> cont);

    @Nullable
    Object setAutoPlay(boolean enabled, @NotNull Continuation<? super Unit> cont);

    @Nullable
    Object setNoiseModel(int mode, @NotNull Continuation<? super Unit> cont);
}
