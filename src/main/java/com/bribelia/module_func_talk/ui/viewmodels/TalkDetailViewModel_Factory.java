/*
 * Constructs TalkDetailViewModel from three providers captured in the constructor or by create.
 * Each get call asks every provider for a value and forwards the values to newInstance, which
 * builds the view model directly. No instance is kept between calls, so repeated get calls return
 * distinct view models.
 */
package com.bribelia.module_func_talk.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.bribelia.module_func_talk.data.repository.TalkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkDetailViewModel_Factory implements Factory<TalkDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TalkRepository> talkRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public TalkDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.talkRepositoryProvider = talkRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  // Providers are resolved in argument order: saved state, then repository, then application. If
  // any of them throws, construction is abandoned.
  @Override
  public TalkDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), talkRepositoryProvider.get(), applicationProvider.get());
  }

  // Wraps the providers only; none of them is resolved here.
  public static TalkDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<Application> applicationProvider) {
    return new TalkDetailViewModel_Factory(savedStateHandleProvider, talkRepositoryProvider, applicationProvider);
  }

  public static TalkDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      TalkRepository talkRepository, Application application) {
    return new TalkDetailViewModel(savedStateHandle, talkRepository, application);
  }
}
