/*
 * Creates TalkAiViewModel objects from three Provider fields set at construction. get resolves
 * each provider once per call and hands the values to newInstance, which invokes the view model
 * constructor directly. Because nothing is stored between calls, every get produces a separate
 * view model.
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
public final class TalkAiViewModel_Factory implements Factory<TalkAiViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TalkRepository> talkRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public TalkAiViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.talkRepositoryProvider = talkRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  // Providers are resolved in argument order: saved state, then repository, then application. A
  // failure in any of them stops construction.
  @Override
  public TalkAiViewModel get() {
    return newInstance(savedStateHandleProvider.get(), talkRepositoryProvider.get(), applicationProvider.get());
  }

  // Stores the providers as given without resolving any of them.
  public static TalkAiViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<Application> applicationProvider) {
    return new TalkAiViewModel_Factory(savedStateHandleProvider, talkRepositoryProvider, applicationProvider);
  }

  public static TalkAiViewModel newInstance(SavedStateHandle savedStateHandle,
      TalkRepository talkRepository, Application application) {
    return new TalkAiViewModel(savedStateHandle, talkRepository, application);
  }
}
