/*
 * Builds ProfileV4ViewModel for Dagger from seven providers: the profile center, digital twin and
 * scale repositories, the device and device-data repositories from the device module, a
 * SavedStateHandle and the Application. The constructor and create() only store the providers, and
 * each get() resolves all seven and hands them to newInstance, which calls the ViewModel
 * constructor. Because nothing is resolved until get(), building the factory builds no repository.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.bribelia.module_func_device.data.repository.DeviceDataRepository;
import com.bribelia.module_func_device.data.repository.DeviceRepository;
import com.bribelia.module_func_profile.data.repository.DigitalTwinRepository;
import com.bribelia.module_func_profile.mvvm.repository.ProfileCenterRepository;
import com.bribelia.module_func_profile.scale.data.ScaleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileV4ViewModel_Factory implements Factory<ProfileV4ViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get().
   */
  public final Provider<ProfileCenterRepository> centerRepositoryProvider;

  public final Provider<DigitalTwinRepository> digitalTwinRepositoryProvider;

  public final Provider<ScaleRepository> scaleRepositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  /**
   * Read again on every get(), so each ViewModel receives whatever handle the provider supplies at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Application> applicationProvider;

  public ProfileV4ViewModel_Factory(Provider<ProfileCenterRepository> centerRepositoryProvider,
      Provider<DigitalTwinRepository> digitalTwinRepositoryProvider,
      Provider<ScaleRepository> scaleRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    this.centerRepositoryProvider = centerRepositoryProvider;
    this.digitalTwinRepositoryProvider = digitalTwinRepositoryProvider;
    this.scaleRepositoryProvider = scaleRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileV4ViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // center repository first and application last, and an exception from one stops the later ones
    // from being asked.
    return newInstance(centerRepositoryProvider.get(), digitalTwinRepositoryProvider.get(), scaleRepositoryProvider.get(), deviceRepositoryProvider.get(), deviceDataRepositoryProvider.get(), savedStateHandleProvider.get(), applicationProvider.get());
  }

  public static ProfileV4ViewModel_Factory create(
      Provider<ProfileCenterRepository> centerRepositoryProvider,
      Provider<DigitalTwinRepository> digitalTwinRepositoryProvider,
      Provider<ScaleRepository> scaleRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    // Static equivalent of the constructor, which stores the providers without resolving any of
    // them.
    return new ProfileV4ViewModel_Factory(centerRepositoryProvider, digitalTwinRepositoryProvider, scaleRepositoryProvider, deviceRepositoryProvider, deviceDataRepositoryProvider, savedStateHandleProvider, applicationProvider);
  }

  public static ProfileV4ViewModel newInstance(ProfileCenterRepository centerRepository,
      DigitalTwinRepository digitalTwinRepository, ScaleRepository scaleRepository,
      DeviceRepository deviceRepository, DeviceDataRepository deviceDataRepository,
      SavedStateHandle savedStateHandle, Application application) {
    // The argument order mirrors the ViewModel constructor, and since all seven types differ, a
    // reordering fails to compile instead of mixing up dependencies.
    return new ProfileV4ViewModel(centerRepository, digitalTwinRepository, scaleRepository, deviceRepository, deviceDataRepository, savedStateHandle, application);
  }
}
