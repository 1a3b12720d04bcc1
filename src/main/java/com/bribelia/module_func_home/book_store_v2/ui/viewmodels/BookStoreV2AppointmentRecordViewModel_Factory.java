/*
 * Builds BookStoreV2AppointmentRecordViewModel objects for Dagger. The graph calls create once
 * with two providers, and each get then pulls a repository and the application from them and
 * passes both to newInstance, which runs the view model constructor. The factory keeps no state
 * beyond the two providers, so every get returns a new view model.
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
public final class BookStoreV2AppointmentRecordViewModel_Factory implements Factory<BookStoreV2AppointmentRecordViewModel> {
  public final Provider<BookStoreV2Repository> repositoryProvider;

  public final Provider<Application> applicationProvider;

  public BookStoreV2AppointmentRecordViewModel_Factory(
      Provider<BookStoreV2Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookStoreV2AppointmentRecordViewModel get() {
    // The providers are resolved on each call, not at construction, so whether the repository is
    // shared is up to its own provider.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static BookStoreV2AppointmentRecordViewModel_Factory create(
      Provider<BookStoreV2Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new BookStoreV2AppointmentRecordViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Static, so generated code can build the view model without a factory instance; the argument
   * order follows the constructor.
   */
  public static BookStoreV2AppointmentRecordViewModel newInstance(
      BookStoreV2Repository repository, Application application) {
    return new BookStoreV2AppointmentRecordViewModel(repository, application);
  }
}
