/*
 * Dagger Factory that builds a DigitalTwinRemoteDataSource from a DigitalTwinApi. get() asks
 * apiProvider for the api and hands it to newInstance, while create() only wraps a provider for
 * later use.
 */
package com.bribelia.module_func_profile.data.datasource;

import com.bribelia.module_func_profile.data.api.DigitalTwinApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DigitalTwinRemoteDataSource_Factory implements Factory<DigitalTwinRemoteDataSource> {
  public final Provider<DigitalTwinApi> apiProvider;

  public DigitalTwinRemoteDataSource_Factory(Provider<DigitalTwinApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DigitalTwinRemoteDataSource get() {
    // Constructs a new data source on every call; the Singleton scope metadata is not enforced
    // inside this method.
    return newInstance(apiProvider.get());
  }

  public static DigitalTwinRemoteDataSource_Factory create(Provider<DigitalTwinApi> apiProvider) {
    return new DigitalTwinRemoteDataSource_Factory(apiProvider);
  }

  public static DigitalTwinRemoteDataSource newInstance(DigitalTwinApi api) {
    return new DigitalTwinRemoteDataSource(api);
  }
}
