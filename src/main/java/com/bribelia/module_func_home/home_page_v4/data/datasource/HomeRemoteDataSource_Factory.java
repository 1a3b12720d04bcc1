/*
 * Builds HomeRemoteDataSource for the dependency graph from a HomeApi pulled from its provider on
 * each get(). The singleton scope in the metadata is applied where the graph wraps this factory,
 * so get() itself constructs a new instance every time it is called.
 */
package com.bribelia.module_func_home.home_page_v4.data.datasource;

import com.bribelia.module_func_home.home_page_v4.data.api.HomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
public final class HomeRemoteDataSource_Factory implements Factory<HomeRemoteDataSource> {
  public final Provider<HomeApi> apiProvider;

  public HomeRemoteDataSource_Factory(Provider<HomeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static HomeRemoteDataSource_Factory create(Provider<HomeApi> apiProvider) {
    return new HomeRemoteDataSource_Factory(apiProvider);
  }

  public static HomeRemoteDataSource newInstance(HomeApi api) {
    return new HomeRemoteDataSource(api);
  }
}
