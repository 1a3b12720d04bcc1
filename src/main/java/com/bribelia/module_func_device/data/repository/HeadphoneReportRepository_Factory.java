/*
 * Dagger Factory for HeadphoneReportRepository, taking a Context and a DeviceRemoteDataSource.
 * create keeps both providers, and get() pulls one value from each and forwards them to
 * newInstance, which calls the constructor. The Context is qualified as the Hilt application
 * context, so the repository does not receive an activity Context. This class keeps no instance;
 * the Singleton scope is only declared as metadata.
 */
package com.bribelia.module_func_device.data.repository;

import android.content.Context;

import com.bribelia.module_func_device.data.datasource.DeviceRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeadphoneReportRepository_Factory implements Factory<HeadphoneReportRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DeviceRemoteDataSource> remoteDataSourceProvider;

  public HeadphoneReportRepository_Factory(Provider<Context> contextProvider,
      Provider<DeviceRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HeadphoneReportRepository get() {
    // Context first, then remote data source, in the order the constructor expects.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static HeadphoneReportRepository_Factory create(Provider<Context> contextProvider,
      Provider<DeviceRemoteDataSource> remoteDataSourceProvider) {
    return new HeadphoneReportRepository_Factory(contextProvider, remoteDataSourceProvider);
  }

  // Direct constructor path for callers that already have both dependencies.
  public static HeadphoneReportRepository newInstance(Context context,
      DeviceRemoteDataSource remoteDataSource) {
    return new HeadphoneReportRepository(context, remoteDataSource);
  }
}
