/*
 * Binds BookStoreV2Api in the app-wide singleton component. The Singleton annotation lets that
 * component keep one api for its lifetime, and the api itself comes from the companion's create
 * method.
 */
package com.bribelia.module_func_home.book_store_v2.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.book_store_v2.data.api.BookStoreV2Api;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class BookStoreV2ApiModule {
    public static final int $stable = 0;

    @Singleton
    @Provides
    @NotNull
    public final BookStoreV2Api bookStoreV2Api() {
        return BookStoreV2Api.Companion.create();
    }
}
