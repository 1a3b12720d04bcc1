/*
 * Builds HeadphoneViewModel instances for Dagger from a HeadphoneDevice provider and a
 * DeviceDataRepository provider. get() asks both providers at call time and passes the results to
 * newInstance(), so every call yields a new view model; create() only wraps the two providers and
 * resolves nothing.
 */
package com.bribelia.module_func_device.ui.viewmodels;

import com.bribelia.module_func_device.data.datasource.HeadphoneDevice;
import com.bribelia.module_func_device.data.repository.DeviceDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeadphoneViewModel_Factory implements Factory<HeadphoneViewModel> {
  public final Provider<HeadphoneDevice> headphoneProvider;

  public final Provider<DeviceDataRepository> deviceDataProvider;

  public HeadphoneViewModel_Factory(Provider<HeadphoneDevice> headphoneProvider,
      Provider<DeviceDataRepository> deviceDataProvider) {
    this.headphoneProvider = headphoneProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public HeadphoneViewModel get() {
    // Providers are resolved in constructor-parameter order: headphone first, then repository.
    return newInstance(headphoneProvider.get(), deviceDataProvider.get());
  }

  public static HeadphoneViewModel_Factory create(Provider<HeadphoneDevice> headphoneProvider,
      Provider<DeviceDataRepository> deviceDataProvider) {
    return new HeadphoneViewModel_Factory(headphoneProvider, deviceDataProvider);
  }

  /**
   * Plain constructor call, usable without any provider.
   */
  public static HeadphoneViewModel newInstance(HeadphoneDevice headphone,
      DeviceDataRepository deviceData) {
    return new HeadphoneViewModel(headphone, deviceData);
  }
}
