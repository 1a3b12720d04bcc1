/*
 * Adds four Device implementations to a Map<String, Device> multibinding, keyed by a device-type
 * string. A consumer can inject the map and pick an implementation by key, such as "glasses" or
 * "pillow". Each @Binds method only aliases the concrete class to Device, and Dagger's own binding
 * for that class builds the instance.
 */
package com.bribelia.module_func_device.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_device.data.datasource.Device;
import com.bribelia.module_func_device.data.datasource.GlassesDevice;
import com.bribelia.module_func_device.data.datasource.HeadphoneDevice;
import com.bribelia.module_func_device.data.datasource.PillowDevice;
import com.bribelia.module_func_device.data.datasource.WristbandDevice;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent.class)
public abstract class DeviceModule {
    public static final int $stable = 0;

    /**
     * Keys must be unique within the map. A second "glasses" entry anywhere in the component would
     * fail the graph build.
     */
    @Binds
    @IntoMap
    @StringKey("glasses")
    @NotNull
    public abstract Device bindGlassesDevice(@NotNull GlassesDevice glassesDevice);

    @Binds
    @IntoMap
    @StringKey("wristband")
    @NotNull
    public abstract Device bindWristbandDevice(@NotNull WristbandDevice wristbandDevice);

    @Binds
    @IntoMap
    @StringKey("pillow")
    @NotNull
    public abstract Device bindPillowDevice(@NotNull PillowDevice pillowDevice);

    @Binds
    @IntoMap
    @StringKey("headphone")
    @NotNull
    public abstract Device bindHeadphoneDevice(@NotNull HeadphoneDevice headphoneDevice);
}
