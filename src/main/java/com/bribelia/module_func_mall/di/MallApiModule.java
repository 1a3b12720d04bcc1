/*
 * Hilt module in the singleton component that supplies MallApi. The @Singleton scope means one
 * service instance is shared by everything injected from that component.
 */
package com.bribelia.module_func_mall.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_mall.data.api.MallApi;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@StabilityInferred(parameters = 1)
@InstallIn({SingletonComponent.class})
public final class MallApiModule {
    public static final int $stable = 0;

    @Provides
    @Singleton
    @NotNull
    public final MallApi mallApi() {
        // Delegates construction to the interface's Companion, which obtains the implementation
        // from RetrofitFactory.
        return MallApi.companion.create();
    }
}
