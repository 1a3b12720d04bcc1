/*
 * Builds ServiceV4ViewModel instances for dependency injection from two providers, one for the
 * SavedStateHandle and one for the Application. create wraps the providers in a factory, and each
 * get call pulls values from both and hands them to newInstance, which calls the constructor
 * directly.
 */
package com.bribelia.module_func_service.gather_style.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceV4ViewModel_Factory implements Factory<ServiceV4ViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Application> applicationProvider;

  public ServiceV4ViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Does not cache: every call asks both providers again and builds a new view model, so any
   * sharing depends on how those providers are scoped.
   */
  @Override
  public ServiceV4ViewModel get() {
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get());
  }

  public static ServiceV4ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    return new ServiceV4ViewModel_Factory(savedStateHandleProvider, applicationProvider);
  }

  /**
   * Static, so callers that already hold both arguments can build the view model without a factory
   * instance.
   */
  public static ServiceV4ViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application) {
    return new ServiceV4ViewModel(savedStateHandle, application);
  }
}
