/*
 * Dagger factory that builds AdhdListViewModel from two providers. create only stores the
 * providers. Each get pulls one Application and one SavedStateHandle from them and hands both to
 * newInstance, which calls the constructor directly.
 */
package com.eltetec.module_func_adhd.ui.vm;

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
public final class AdhdListViewModel_Factory implements Factory<AdhdListViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AdhdListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AdhdListViewModel get() {
    // Both providers are asked again on every get, so whether the application or state handle is
    // shared depends on their bindings, not on this factory.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static AdhdListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AdhdListViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  /**
   * Static so that the view model can be built without holding a factory instance.
   */
  public static AdhdListViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new AdhdListViewModel(application, savedStateHandle);
  }
}
