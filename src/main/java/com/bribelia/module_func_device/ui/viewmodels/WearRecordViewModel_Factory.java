/*
 * Builds WearRecordViewModel for Dagger from a SavedStateHandle provider and a ReportRepository
 * provider. create only wraps the providers; object construction happens in get, which calls
 * newInstance.
 */
package com.bribelia.module_func_device.ui.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.bribelia.module_func_device.data.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WearRecordViewModel_Factory implements Factory<WearRecordViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ReportRepository> repositoryProvider;

  public WearRecordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReportRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WearRecordViewModel get() {
    // Each call asks both providers anew and returns a new ViewModel; the factory keeps no
    // instance of its own.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static WearRecordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReportRepository> repositoryProvider) {
    return new WearRecordViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies;
   * arguments go to the constructor in the same order.
   */
  public static WearRecordViewModel newInstance(SavedStateHandle savedStateHandle,
      ReportRepository repository) {
    return new WearRecordViewModel(savedStateHandle, repository);
  }
}
