/*
 * Dagger factory that creates a DiscoverRepository wrapping a DiscoverRemoteDataSource, the next
 * link after DiscoverRemoteDataSource_Factory in the discover data chain. get() resolves the data
 * source through its provider and passes it to newInstance, which calls the constructor; the
 * factory itself keeps no instance, so every get() yields a new repository.
 */
package com.bribelia.module_func_discover.data.repository;

import com.bribelia.module_func_discover.data.datasource.DiscoverRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  public final Provider<DiscoverRemoteDataSource> remoteDataSourceProvider;

  public DiscoverRepository_Factory(Provider<DiscoverRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DiscoverRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  // Static entry point that binds this factory to a data-source provider; the constructor only
  // stores the provider, so nothing is resolved until get() runs.
  public static DiscoverRepository_Factory create(
      Provider<DiscoverRemoteDataSource> remoteDataSourceProvider) {
    return new DiscoverRepository_Factory(remoteDataSourceProvider);
  }

  public static DiscoverRepository newInstance(DiscoverRemoteDataSource remoteDataSource) {
    return new DiscoverRepository(remoteDataSource);
  }
}
