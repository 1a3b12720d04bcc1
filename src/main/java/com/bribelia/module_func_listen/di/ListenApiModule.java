/*
 * Hilt module installed in the singleton component that provides ListenApi, built by ListenApi's
 * companion, as one instance shared for the component's lifetime.
 */
package com.bribelia.module_func_listen.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_listen.data.api.ListenApi;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 1)
public final class ListenApiModule {
    public static final int $stable = 0;

    @Provides
    @Singleton
    @NotNull
    public final ListenApi listenApi() {
        return ListenApi.companion.create();
    }
}
