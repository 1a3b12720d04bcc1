/*
 * Builds TodayViewModel instances for Dagger from four stored providers. The constructor and
 * create only keep the providers. Each get call asks all four providers for a value and hands them
 * to newInstance, which calls the TodayViewModel constructor. No result is cached, so repeated get
 * calls yield separate view models. Any sharing of the repositories comes from the providers' own
 * scoping.
 */
package com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.bribelia.module_func_device.data.repository.DeviceRepository;
import com.bribelia.module_func_home.home_page_v4.data.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodayViewModel_Factory implements Factory<TodayViewModel> {
  /**
   * Held unresolved; the SavedStateHandle is obtained only when get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public TodayViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TodayViewModel get() {
    // All four providers are queried anew on every call, in the order the TodayViewModel
    // constructor takes its arguments.
    return newInstance(savedStateHandleProvider.get(), homeRepositoryProvider.get(), deviceRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut to the constructor, used when only the providers are at hand.
   */
  public static TodayViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TodayViewModel_Factory(savedStateHandleProvider, homeRepositoryProvider, deviceRepositoryProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a TodayViewModel without going through
   * providers.
   */
  public static TodayViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeRepository homeRepository, DeviceRepository deviceRepository, Application application) {
    return new TodayViewModel(savedStateHandle, homeRepository, deviceRepository, application);
  }
}
