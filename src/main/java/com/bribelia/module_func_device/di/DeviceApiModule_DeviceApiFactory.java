/*
 * Provides DeviceApi by calling DeviceApiModule.deviceApi() on the module instance it holds. The
 * singleton scope named in ScopeMetadata is enforced by the component that wraps this factory, so
 * each get() here calls the module method again.
 */
package com.bribelia.module_func_device.di;

import com.bribelia.module_func_device.data.api.DeviceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// 该文件由 Dagger 自动生成，不应手动编辑。
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceApiModule_DeviceApiFactory implements Factory<DeviceApi> {
  public final DeviceApiModule module;

  public DeviceApiModule_DeviceApiFactory(DeviceApiModule module) {
    this.module = module;
  }

  @Override
  public DeviceApi get() {
    return deviceApi(module);
  }

  public static DeviceApiModule_DeviceApiFactory create(DeviceApiModule module) {
    return new DeviceApiModule_DeviceApiFactory(module);
  }

  public static DeviceApi deviceApi(DeviceApiModule instance) {
    // Throws if the module method returns null, because the binding is declared non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.deviceApi());
  }
}
