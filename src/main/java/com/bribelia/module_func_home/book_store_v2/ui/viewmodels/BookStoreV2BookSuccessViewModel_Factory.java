/*
 * Creates BookStoreV2BookSuccessViewModel objects for Dagger. create stores a repository provider
 * and an application provider once. Each get then resolves both and hands them to newInstance,
 * which calls the constructor, so callers receive a new view model on every call.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels;

import android.app.Application;

import com.bribelia.module_func_home.book_store_v2.data.repository.BookStoreV2Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookStoreV2BookSuccessViewModel_Factory implements Factory<BookStoreV2BookSuccessViewModel> {
  public final Provider<BookStoreV2Repository> repositoryProvider;

  public final Provider<Application> applicationProvider;

  public BookStoreV2BookSuccessViewModel_Factory(Provider<BookStoreV2Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookStoreV2BookSuccessViewModel get() {
    // Dependencies are fetched at call time, so each view model gets whatever the providers yield
    // at that moment.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static BookStoreV2BookSuccessViewModel_Factory create(
      Provider<BookStoreV2Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new BookStoreV2BookSuccessViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Static path that builds the view model from dependencies the caller already holds; the order
   * is repository, then application.
   */
  public static BookStoreV2BookSuccessViewModel newInstance(BookStoreV2Repository repository,
      Application application) {
    return new BookStoreV2BookSuccessViewModel(repository, application);
  }
}
