/*
 * Dagger factory that builds a ListenRemoteDataSource from a ListenApi provider. get resolves the
 * API from the provider and hands it to newInstance. The Singleton scope is only recorded as
 * metadata and is applied by the component, so this class caches nothing.
 */
package com.bribelia.module_func_listen.data.datasource;

import com.bribelia.module_func_listen.data.api.ListenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ListenRemoteDataSource_Factory implements Factory<ListenRemoteDataSource> {
  public final Provider<ListenApi> apiProvider;

  public ListenRemoteDataSource_Factory(Provider<ListenApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ListenRemoteDataSource get() {
    // Each get call creates a new data source; only the component's scoping keeps one instance.
    return newInstance(apiProvider.get());
  }

  public static ListenRemoteDataSource_Factory create(Provider<ListenApi> apiProvider) {
    return new ListenRemoteDataSource_Factory(apiProvider);
  }

  public static ListenRemoteDataSource newInstance(ListenApi api) {
    return new ListenRemoteDataSource(api);
  }
}
