/*
 * Builds AiTalkReportViewModel instances from three injected providers. The constructor or create
 * captures the Provider fields, and each get call pulls one value from every provider. get then
 * passes those values to newInstance, which calls the view model constructor directly. Nothing is
 * cached, so each get yields a new view model.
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
public final class AiTalkReportViewModel_Factory implements Factory<AiTalkReportViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TalkRepository> talkRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public AiTalkReportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.talkRepositoryProvider = talkRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  // Providers are resolved in argument order: saved state, then repository, then application. If
  // any of them throws, no view model is built.
  @Override
  public AiTalkReportViewModel get() {
    return newInstance(savedStateHandleProvider.get(), talkRepositoryProvider.get(), applicationProvider.get());
  }

  // Only wraps the providers; none of them is queried until get runs.
  public static AiTalkReportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<Application> applicationProvider) {
    return new AiTalkReportViewModel_Factory(savedStateHandleProvider, talkRepositoryProvider, applicationProvider);
  }

  public static AiTalkReportViewModel newInstance(SavedStateHandle savedStateHandle,
      TalkRepository talkRepository, Application application) {
    return new AiTalkReportViewModel(savedStateHandle, talkRepository, application);
  }
}
