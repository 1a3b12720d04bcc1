/*
 * Dagger Factory for DeviceDataRepository. get() takes a DeviceRemoteDataSource from its provider
 * on every call and hands it to newInstance, which calls the constructor. The class keeps no
 * cached repository, so the Singleton scope appears here only as metadata. Tests or wiring code
 * can call newInstance directly to skip providers.
 */
package com.bribelia.module_func_device.data.repository;

import com.bribelia.module_func_device.data.datasource.DeviceRemoteDataSource;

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
    "rawtypes"
})
public final class DeviceDataRepository_Factory implements Factory<DeviceDataRepository> {
  public final Provider<DeviceRemoteDataSource> remoteDataSourceProvider;

  public DeviceDataRepository_Factory(Provider<DeviceRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DeviceDataRepository get() {
    // Asks the provider afresh on each call, so a new repository is built each time this factory
    // is used unwrapped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DeviceDataRepository_Factory create(
      Provider<DeviceRemoteDataSource> remoteDataSourceProvider) {
    return new DeviceDataRepository_Factory(remoteDataSourceProvider);
  }

  // Calls the constructor directly with no provider lookup or caching.
  public static DeviceDataRepository newInstance(DeviceRemoteDataSource remoteDataSource) {
    return new DeviceDataRepository(remoteDataSource);
  }
}
