/*
 * Builds GlassesViewModel instances for Dagger from a GlassesDevice provider and a
 * DeviceDataRepository provider. get() asks both providers at call time and passes the results to
 * newInstance(), so every call yields a new view model; create() only wraps the two providers and
 * resolves nothing.
 */
package com.bribelia.module_func_device.ui.viewmodels;

import com.bribelia.module_func_device.data.datasource.GlassesDevice;
import com.bribelia.module_func_device.data.repository.DeviceDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GlassesViewModel_Factory implements Factory<GlassesViewModel> {
  public final Provider<GlassesDevice> glassesProvider;

  public final Provider<DeviceDataRepository> deviceDataProvider;

  public GlassesViewModel_Factory(Provider<GlassesDevice> glassesProvider,
      Provider<DeviceDataRepository> deviceDataProvider) {
    this.glassesProvider = glassesProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public GlassesViewModel get() {
    // Providers are resolved in constructor-parameter order: device first, then repository.
    return newInstance(glassesProvider.get(), deviceDataProvider.get());
  }

  public static GlassesViewModel_Factory create(Provider<GlassesDevice> glassesProvider,
      Provider<DeviceDataRepository> deviceDataProvider) {
    return new GlassesViewModel_Factory(glassesProvider, deviceDataProvider);
  }

  /**
   * Plain constructor call, usable without any provider.
   */
  public static GlassesViewModel newInstance(GlassesDevice glasses,
      DeviceDataRepository deviceData) {
    return new GlassesViewModel(glasses, deviceData);
  }
}
