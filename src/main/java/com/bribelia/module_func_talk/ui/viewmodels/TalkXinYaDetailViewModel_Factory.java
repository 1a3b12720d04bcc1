/*
 * Builds TalkXinYaDetailViewModel instances for Dagger. It holds one provider per constructor
 * argument. Each get() asks every provider for its value at that moment, then passes the values to
 * newInstance.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TalkXinYaDetailViewModel_Factory implements Factory<TalkXinYaDetailViewModel> {
  // Providers are only called inside get(), so whether values are shared or fresh depends on the
  // providers.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TalkRepository> talkRepositoryProvider;

  public final Provider<Application> applicationProvider;

  // Stores the providers without calling them; a null one fails only when get() dereferences it.
  public TalkXinYaDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.talkRepositoryProvider = talkRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TalkXinYaDetailViewModel get() {
    // Arguments are resolved left to right: SavedStateHandle, then TalkRepository, then
    // Application.
    return newInstance(savedStateHandleProvider.get(), talkRepositoryProvider.get(), applicationProvider.get());
  }

  // Unlike the key-set factories, each call returns a new factory rather than a shared one.
  public static TalkXinYaDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<Application> applicationProvider) {
    return new TalkXinYaDetailViewModel_Factory(savedStateHandleProvider, talkRepositoryProvider, applicationProvider);
  }

  // Builds the view model from values already resolved, skipping the providers entirely.
  public static TalkXinYaDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      TalkRepository talkRepository, Application application) {
    return new TalkXinYaDetailViewModel(savedStateHandle, talkRepository, application);
  }
}
