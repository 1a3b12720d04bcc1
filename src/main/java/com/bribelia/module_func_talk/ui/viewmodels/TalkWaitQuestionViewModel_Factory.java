/*
 * Produces TalkWaitQuestionViewModel instances from three Provider fields. The constructor and
 * create only store the providers. Each get call resolves all three providers and passes the
 * values to newInstance, which is also callable on its own with ready values. Since nothing is
 * cached, each get returns a fresh view model.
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
public final class TalkWaitQuestionViewModel_Factory implements Factory<TalkWaitQuestionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TalkRepository> talkRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public TalkWaitQuestionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.talkRepositoryProvider = talkRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  // Providers are resolved in argument order: saved state, then repository, then application. If
  // any provider throws, the view model is not created.
  @Override
  public TalkWaitQuestionViewModel get() {
    return newInstance(savedStateHandleProvider.get(), talkRepositoryProvider.get(), applicationProvider.get());
  }

  // Returns a new factory around the given providers without resolving any of them.
  public static TalkWaitQuestionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<Application> applicationProvider) {
    return new TalkWaitQuestionViewModel_Factory(savedStateHandleProvider, talkRepositoryProvider, applicationProvider);
  }

  // Bypasses the providers entirely and calls the constructor with the values passed in.
  public static TalkWaitQuestionViewModel newInstance(SavedStateHandle savedStateHandle,
      TalkRepository talkRepository, Application application) {
    return new TalkWaitQuestionViewModel(savedStateHandle, talkRepository, application);
  }
}
