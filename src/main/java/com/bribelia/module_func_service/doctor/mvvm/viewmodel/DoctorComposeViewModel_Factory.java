/*
 * Builds DoctorComposeViewModel instances for Dagger. The three providers captured at construction
 * are each asked for a value on every get() call, and those values go straight into the view model
 * constructor through newInstance. create is the static way to wire the factory from providers.
 * newInstance lets a caller that already holds the handle, repository and application build the
 * view model without any providers.
 */
package com.bribelia.module_func_service.doctor.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.bribelia.module_func_service.doctor.mvvm.repository.DoctorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoctorComposeViewModel_Factory implements Factory<DoctorComposeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<DoctorRepository> repositoryProvider;

  public final Provider<Application> applicationProvider;

  public DoctorComposeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DoctorRepository> repositoryProvider, Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DoctorComposeViewModel get() {
    // Each call asks every provider again, so whether the handle, repository and application are
    // shared between view models depends on how those providers are scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }

  public static DoctorComposeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DoctorRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new DoctorComposeViewModel_Factory(savedStateHandleProvider, repositoryProvider, applicationProvider);
  }

  public static DoctorComposeViewModel newInstance(SavedStateHandle savedStateHandle,
      DoctorRepository repository, Application application) {
    return new DoctorComposeViewModel(savedStateHandle, repository, application);
  }
}
