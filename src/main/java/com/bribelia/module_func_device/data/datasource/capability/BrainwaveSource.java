/*
 * Exposes a brainwave sample rate in hertz and a Flow of EarsState values that consumers collect.
 */
package com.bribelia.module_func_device.data.datasource.capability;

import com.bribelia.module_func_device.data.models.EarsState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface BrainwaveSource {
    int getSampleRateHz();

    @NotNull
    Flow<EarsState> getEars();
}
