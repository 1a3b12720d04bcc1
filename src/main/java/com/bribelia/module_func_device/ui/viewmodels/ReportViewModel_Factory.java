/*
 * Builds ReportViewModel instances for Dagger from a SavedStateHandle provider and a
 * ReportRepository provider. get() resolves both providers on each call and passes them to
 * newInstance(), so each call yields a new view model bound to whatever handle the provider
 * returns. create() only stores the providers.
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
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ReportRepository> repositoryProvider;

  public ReportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReportRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportViewModel get() {
    // Handle first, then repository, matching the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static ReportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReportRepository> repositoryProvider) {
    return new ReportViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Direct constructor call for use without providers.
   */
  public static ReportViewModel newInstance(SavedStateHandle savedStateHandle,
      ReportRepository repository) {
    return new ReportViewModel(savedStateHandle, repository);
  }
}
