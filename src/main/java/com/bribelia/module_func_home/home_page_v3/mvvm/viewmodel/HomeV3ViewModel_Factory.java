/*
 * Builds HomeV3ViewModel from three providers: SavedStateHandle, the repository and Application.
 * The constructor only stores the providers. Each get() asks every provider for its current value,
 * in constructor order, and passes the three values to the view model constructor. create() wires
 * up a factory, and newInstance() builds a view model from values already in hand.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.bribelia.module_func_home.home_page_v3.mvvm.repository.HomeV3Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeV3ViewModel_Factory implements Factory<HomeV3ViewModel> {
  /**
   * The fields hold providers rather than values, so nothing is resolved until get() runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<HomeV3Repository> repositoryProvider;

  public final Provider<Application> applicationProvider;

  public HomeV3ViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeV3Repository> repositoryProvider, Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeV3ViewModel get() {
    // Nothing is cached here: each call creates a new view model.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }

  public static HomeV3ViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeV3Repository> repositoryProvider, Provider<Application> applicationProvider) {
    return new HomeV3ViewModel_Factory(savedStateHandleProvider, repositoryProvider, applicationProvider);
  }

  public static HomeV3ViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeV3Repository repository, Application application) {
    return new HomeV3ViewModel(savedStateHandle, repository, application);
  }
}
