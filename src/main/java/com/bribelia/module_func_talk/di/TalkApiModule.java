/*
 * Tells the app-wide singleton component how to obtain TalkApi: the provider method delegates to
 * the companion's create(), and its @Singleton mark keeps one instance per component.
 */
package com.bribelia.module_func_talk.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_talk.data.api.TalkApi;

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
public final class TalkApiModule {
   public static final int $stable = 0;

   @Provides
   @Singleton
   @NotNull
   public final TalkApi talkApi() {
      return TalkApi.Companion.INSTANCE.create();
   }
}
