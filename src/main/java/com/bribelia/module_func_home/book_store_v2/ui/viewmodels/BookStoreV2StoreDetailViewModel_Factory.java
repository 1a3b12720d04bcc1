/*
 * Creates BookStoreV2StoreDetailViewModel objects for Dagger from three providers: a
 * SavedStateHandle, the repository and the application. create wraps the providers once. Each get
 * then resolves all three and passes them to newInstance, which calls the constructor in that same
 * order, so every call returns a new view model.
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
public final class BookStoreV2StoreDetailViewModel_Factory implements Factory<BookStoreV2StoreDetailViewModel> {
  /**
   * Unlike the other factories here, this one also takes a SavedStateHandle; Hilt binds it in the
   * view model component, so each view model gets its own handle.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BookStoreV2Repository> repositoryProvider;

  public final Provider<Application> applicationProvider;

  public BookStoreV2StoreDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookStoreV2Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookStoreV2StoreDetailViewModel get() {
    // Arguments go in the order handle, repository, application to match newInstance.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }

  public static BookStoreV2StoreDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookStoreV2Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new BookStoreV2StoreDetailViewModel_Factory(savedStateHandleProvider, repositoryProvider, applicationProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies; it adds nothing beyond the constructor call.
   */
  public static BookStoreV2StoreDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      BookStoreV2Repository repository, Application application) {
    return new BookStoreV2StoreDetailViewModel(savedStateHandle, repository, application);
  }
}
