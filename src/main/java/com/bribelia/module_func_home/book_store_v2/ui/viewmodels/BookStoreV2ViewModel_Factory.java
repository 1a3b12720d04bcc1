/*
 * Builds the book store view model from three providers: the saved state handle, the repository
 * and the application. create stores the providers in a new factory. Each get call asks every
 * provider for a value and passes the values to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready values.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.bribelia.module_func_home.book_store_v2.data.repository.BookStoreV2Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookStoreV2ViewModel_Factory implements Factory<BookStoreV2ViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BookStoreV2Repository> repositoryProvider;

  public final Provider<Application> applicationProvider;

  public BookStoreV2ViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookStoreV2Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookStoreV2ViewModel get() {
    // Providers are read again on every call, so the view model gets whatever each provider hands
    // out at that moment. The argument order must match the constructor: state handle, repository,
    // application.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }

  public static BookStoreV2ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookStoreV2Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new BookStoreV2ViewModel_Factory(savedStateHandleProvider, repositoryProvider, applicationProvider);
  }

  /**
   * Static so that callers holding the dependencies can build the view model without a factory
   * instance.
   */
  public static BookStoreV2ViewModel newInstance(SavedStateHandle savedStateHandle,
      BookStoreV2Repository repository, Application application) {
    return new BookStoreV2ViewModel(savedStateHandle, repository, application);
  }
}
