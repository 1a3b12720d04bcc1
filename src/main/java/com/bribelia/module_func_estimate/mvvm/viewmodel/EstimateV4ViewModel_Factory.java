/*
 * Builds EstimateV4ViewModel objects for Dagger from two providers, one for a SavedStateHandle and
 * one for the Application. create wraps the providers in a factory, and get pulls a value from
 * each provider and passes both to newInstance, which calls the view model constructor directly.
 */
package com.bribelia.module_func_estimate.mvvm.viewmodel;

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
public final class EstimateV4ViewModel_Factory implements Factory<EstimateV4ViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<Application> applicationProvider;

  public EstimateV4ViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Application> applicationProvider) {
    this.handleProvider = handleProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EstimateV4ViewModel get() {
    // Both providers are queried again on each call, so each call builds a new view model rather
    // than returning a cached one.
    return newInstance(handleProvider.get(), applicationProvider.get());
  }

  public static EstimateV4ViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<Application> applicationProvider) {
    return new EstimateV4ViewModel_Factory(handleProvider, applicationProvider);
  }

  public static EstimateV4ViewModel newInstance(SavedStateHandle handle, Application application) {
    return new EstimateV4ViewModel(handle, application);
  }
}
