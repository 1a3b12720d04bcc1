/*
 * Builds TalkRemoteDataSource instances for Dagger by taking a TalkApi from the injected Provider
 * on each get() and passing it to the constructor.
 */
package com.bribelia.module_func_talk.data.datasource;

import com.bribelia.module_func_talk.data.api.TalkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TalkRemoteDataSource_Factory implements Factory<TalkRemoteDataSource> {
  public final Provider<TalkApi> apiProvider;

  public TalkRemoteDataSource_Factory(Provider<TalkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TalkRemoteDataSource get() {
    // apiProvider.get() runs on every call, so the TalkApi used depends on how that provider is
    // scoped.
    return newInstance(apiProvider.get());
  }

  public static TalkRemoteDataSource_Factory create(Provider<TalkApi> apiProvider) {
    return new TalkRemoteDataSource_Factory(apiProvider);
  }

  public static TalkRemoteDataSource newInstance(TalkApi api) {
    return new TalkRemoteDataSource(api);
  }
}
