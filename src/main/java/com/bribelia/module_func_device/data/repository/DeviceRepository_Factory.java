/*
 * Dagger Factory for DeviceRepository, which needs a String-keyed map of Device objects plus
 * headphone and glasses data reporters. create stores the three providers, and get() resolves each
 * of them and passes the results to newInstance, which calls the constructor. The Singleton scope
 * is recorded only as metadata: this class caches nothing, so each unwrapped get() builds a fresh
 * repository with whatever the providers return at that moment.
 */
package com.bribelia.module_func_device.data.repository;

import com.bribelia.module_func_device.data.datasource.Device;
import com.bribelia.module_func_device.data.datasource.GlassesDataReporter;
import com.bribelia.module_func_device.data.datasource.HeadphoneDataReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  // Supplies the device map; its key meaning is set wherever the map is built.
  public final Provider<Map<String, Device>> devicesProvider;

  public final Provider<HeadphoneDataReporter> headphoneDataReporterProvider;

  public final Provider<GlassesDataReporter> glassesDataReporterProvider;

  public DeviceRepository_Factory(Provider<Map<String, Device>> devicesProvider,
      Provider<HeadphoneDataReporter> headphoneDataReporterProvider,
      Provider<GlassesDataReporter> glassesDataReporterProvider) {
    this.devicesProvider = devicesProvider;
    this.headphoneDataReporterProvider = headphoneDataReporterProvider;
    this.glassesDataReporterProvider = glassesDataReporterProvider;
  }

  @Override
  public DeviceRepository get() {
    // Providers are resolved left to right: devices, then headphone reporter, then glasses
    // reporter. Any provider failure aborts construction before the constructor runs.
    return newInstance(devicesProvider.get(), headphoneDataReporterProvider.get(), glassesDataReporterProvider.get());
  }

  public static DeviceRepository_Factory create(Provider<Map<String, Device>> devicesProvider,
      Provider<HeadphoneDataReporter> headphoneDataReporterProvider,
      Provider<GlassesDataReporter> glassesDataReporterProvider) {
    return new DeviceRepository_Factory(devicesProvider, headphoneDataReporterProvider, glassesDataReporterProvider);
  }

  // Builds the repository straight from ready objects, for callers that already hold the map and
  // both reporters.
  public static DeviceRepository newInstance(Map<String, Device> devices,
      HeadphoneDataReporter headphoneDataReporter, GlassesDataReporter glassesDataReporter) {
    return new DeviceRepository(devices, headphoneDataReporter, glassesDataReporter);
  }
}
