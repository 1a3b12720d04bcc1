/*
 * Dagger Factory that builds a DigitalTwinRepository around a DigitalTwinRemoteDataSource. get()
 * resolves the data source through its provider at call time and passes it to newInstance, and
 * create() wraps a provider without resolving anything.
 */
package com.bribelia.module_func_profile.data.repository;

import com.bribelia.module_func_profile.data.datasource.DigitalTwinRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DigitalTwinRepository_Factory implements Factory<DigitalTwinRepository> {
  public final Provider<DigitalTwinRemoteDataSource> remoteDataSourceProvider;

  public DigitalTwinRepository_Factory(
      Provider<DigitalTwinRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DigitalTwinRepository get() {
    // Each call asks the provider again and builds a fresh repository; the Singleton metadata on
    // the class does no caching here.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DigitalTwinRepository_Factory create(
      Provider<DigitalTwinRemoteDataSource> remoteDataSourceProvider) {
    return new DigitalTwinRepository_Factory(remoteDataSourceProvider);
  }

  public static DigitalTwinRepository newInstance(DigitalTwinRemoteDataSource remoteDataSource) {
    return new DigitalTwinRepository(remoteDataSource);
  }
}
