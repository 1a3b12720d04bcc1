/*
 * Registers a Hilt module in the singleton component that supplies one DigitalTwinApi for the
 * whole application, built through the companion's create method.
 */
package com.bribelia.module_func_profile.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_profile.data.api.DigitalTwinApi;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/** 提供 [DigitalTwinApi] 单例。 */
@dagger.Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent.class)
public final class DigitalTwinApiModule {

    public static final int $stable = 0;

    @Provides
    @Singleton
    @NotNull
    public final DigitalTwinApi digitalTwinApi() {
        // Because of the singleton scope, create runs once per component and later injections
        // reuse that same instance.
        return DigitalTwinApi.COMPANION.create();
    }
}
