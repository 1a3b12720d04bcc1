/*
 * Supplies DeviceApi to the application-wide component, building it through
 * DeviceApi.Companion.create() so that every injection site shares one instance.
 */
package com.bribelia.module_func_device.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_device.data.api.DeviceApi;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent.class)
public final class DeviceApiModule {
    public static final int $stable = 0;

    public DeviceApiModule() {
    }

    @Provides
    @Singleton
    @NotNull
    public final DeviceApi deviceApi() {
        return DeviceApi.Companion.create();
    }
}
