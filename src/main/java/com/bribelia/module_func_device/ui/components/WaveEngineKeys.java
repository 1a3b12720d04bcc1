/*
 * Defines the string keys for the three wave sources: the glasses and the left and right EEG
 * channels. They are reached as static constants or through the single shared INSTANCE.
 */
package com.bribelia.module_func_device.ui.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * 波形图 key 常量
 */
@StabilityInferred(parameters = 1)
public final class WaveEngineKeys {
    public static final int $stable = 0;

    @NotNull
    public static final WaveEngineKeys INSTANCE = new WaveEngineKeys();

    @NotNull
    public static final String GLASSES = "glasses";

    @NotNull
    public static final String EEG_LEFT = "eeg_left";

    @NotNull
    public static final String EEG_RIGHT = "eeg_right";
}
