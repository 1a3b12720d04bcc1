/*
 * Dagger Factory for ReportRepository with a single DeviceRemoteDataSource dependency. get() pulls
 * the data source from its provider and passes it to newInstance, which calls the constructor.
 * Nothing is cached here; the Singleton scope is declared only as metadata, so each unwrapped
 * get() yields a new repository.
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
public final class ReportRepository_Factory implements Factory<ReportRepository> {
  public final Provider<DeviceRemoteDataSource> remoteDataSourceProvider;

  public ReportRepository_Factory(Provider<DeviceRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReportRepository get() {
    // The provider is queried on every call, never once at construction.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ReportRepository_Factory create(
      Provider<DeviceRemoteDataSource> remoteDataSourceProvider) {
    return new ReportRepository_Factory(remoteDataSourceProvider);
  }

  // Builds the repository from an existing data source without provider lookup.
  public static ReportRepository newInstance(DeviceRemoteDataSource remoteDataSource) {
    return new ReportRepository(remoteDataSource);
  }
}
