/*
 * Registers HomeApi in the application-wide component, scoped as a singleton so every injection
 * point shares the one Retrofit service returned by HomeApi.companion.create().
 */
package com.bribelia.module_func_home.home_page_v4.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.home_page_v4.data.api.HomeApi;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public final class HomeApiModule {
    public static final int $stable = 0;

    @Provides
    @Singleton
    @NotNull
    public final HomeApi homeApi() {
        return HomeApi.companion.create();
    }
}
