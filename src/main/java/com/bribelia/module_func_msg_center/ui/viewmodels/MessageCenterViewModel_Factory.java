/*
 * Builds MessageCenterViewModel instances for the dependency graph. create stores three providers,
 * and each get call pulls a SavedStateHandle, a repository and an Application from them and passes
 * them to newInstance, which calls the view model's constructor. Nothing is cached, so every get
 * returns a new view model.
 */
package com.bribelia.module_func_msg_center.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.bribelia.module_func_msg_center.data.repository.MessageCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageCenterViewModel_Factory implements Factory<MessageCenterViewModel> {
  /**
   * Resolved again on each get call, so a provider that hands out a new handle per call gives each
   * view model its own handle.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<MessageCenterRepository> repositoryProvider;

  public final Provider<Application> applicationProvider;

  public MessageCenterViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<MessageCenterRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the providers in the order handle, repository, application, which matches the
   * constructor's parameter order.
   */
  @Override
  public MessageCenterViewModel get() {
    return newInstance(handleProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike factories that share one instance.
   */
  public static MessageCenterViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<MessageCenterRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new MessageCenterViewModel_Factory(handleProvider, repositoryProvider, applicationProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a view model without going
   * through providers.
   */
  public static MessageCenterViewModel newInstance(SavedStateHandle handle,
      MessageCenterRepository repository, Application application) {
    return new MessageCenterViewModel(handle, repository, application);
  }
}
