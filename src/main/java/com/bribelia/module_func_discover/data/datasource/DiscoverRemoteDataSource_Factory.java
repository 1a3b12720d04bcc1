/*
 * Dagger factory that builds a DiscoverRemoteDataSource from a DiscoverApi provider: get() pulls
 * the API from the provider and hands it to newInstance, which calls the constructor. The
 * singleton scope appears only as metadata, and this class keeps no instance, so each get() call
 * here creates a new data source.
 */
package com.bribelia.module_func_discover.data.datasource;

import com.bribelia.module_func_discover.data.api.DiscoverApi;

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
public final class DiscoverRemoteDataSource_Factory implements Factory<DiscoverRemoteDataSource> {
  public final Provider<DiscoverApi> discoverApiProvider;

  public DiscoverRemoteDataSource_Factory(Provider<DiscoverApi> discoverApiProvider) {
    this.discoverApiProvider = discoverApiProvider;
  }

  @Override
  public DiscoverRemoteDataSource get() {
    // The provider is resolved on every call, so which API instance is used depends on how that
    // provider is scoped.
    return newInstance(discoverApiProvider.get());
  }

  public static DiscoverRemoteDataSource_Factory create(Provider<DiscoverApi> discoverApiProvider) {
    return new DiscoverRemoteDataSource_Factory(discoverApiProvider);
  }

  public static DiscoverRemoteDataSource newInstance(DiscoverApi discoverApi) {
    return new DiscoverRemoteDataSource(discoverApi);
  }
}
