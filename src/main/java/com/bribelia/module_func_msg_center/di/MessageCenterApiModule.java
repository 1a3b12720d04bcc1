/*
 * Hilt module installed in the singleton component that supplies MessageCenterApi. Its @Singleton
 * provider delegates to MessageCenterApi.Companion.create, so the application component keeps one
 * api instance.
 */
package com.bribelia.module_func_msg_center.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_msg_center.data.api.MessageCenterApi;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public final class MessageCenterApiModule {
    public static final int $stable = 0;

    @Provides
    @Singleton
    @NotNull
    public final MessageCenterApi messageCenterApi() {
        return MessageCenterApi.Companion.create();
    }
}
