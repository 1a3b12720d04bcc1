/*
 * Builds HomeRepository for the dependency graph from a HomeRemoteDataSource taken from its
 * provider, which completes the chain from HomeApi to data source to repository. get() constructs
 * a new repository on every call; the singleton scope in the metadata is enforced where the graph
 * wraps this factory.
 */
package com.bribelia.module_func_home.home_page_v4.data.repository;

import com.bribelia.module_func_home.home_page_v4.data.datasource.HomeRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  public final Provider<HomeRemoteDataSource> dataSourceProvider;

  public HomeRepository_Factory(Provider<HomeRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<HomeRemoteDataSource> dataSourceProvider) {
    return new HomeRepository_Factory(dataSourceProvider);
  }

  // Lets a caller construct the repository directly from an explicit data source, without going
  // through any provider.
  public static HomeRepository newInstance(HomeRemoteDataSource dataSource) {
    return new HomeRepository(dataSource);
  }
}
