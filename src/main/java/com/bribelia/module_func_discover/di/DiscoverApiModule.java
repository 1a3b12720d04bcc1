/*
 * Hilt module, installed in the application-wide singleton component, that supplies the
 * DiscoverApi by delegating to the API companion's create() method.
 */
package com.bribelia.module_func_discover.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_discover.data.api.DiscoverApi;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(
    parameters = 1
)
public final class DiscoverApiModule {
    public static final int $stable = 0;

    // With @Singleton the component calls this once and reuses the resulting API for every
    // injection.
    @Singleton
    @Provides
    @NotNull
    public final DiscoverApi discoverApi() {
        return DiscoverApi.Companion.create();
    }
}
