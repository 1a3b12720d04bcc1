/*
 * Creates BookStoreV2RemoteDataSource objects for Dagger. get asks the held provider for a
 * BookStoreV2Api and hands it to newInstance, which calls the data source constructor. create
 * wraps a provider in a new factory, and newInstance can be called directly when an api is already
 * in hand.
 */
package com.bribelia.module_func_home.book_store_v2.data.datasource;

import com.bribelia.module_func_home.book_store_v2.data.api.BookStoreV2Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookStoreV2RemoteDataSource_Factory implements Factory<BookStoreV2RemoteDataSource> {
  /**
   * This provider is queried again on every get call, and this class stores neither the api nor
   * the data source it builds.
   */
  public final Provider<BookStoreV2Api> apiProvider;

  public BookStoreV2RemoteDataSource_Factory(Provider<BookStoreV2Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BookStoreV2RemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static BookStoreV2RemoteDataSource_Factory create(Provider<BookStoreV2Api> apiProvider) {
    return new BookStoreV2RemoteDataSource_Factory(apiProvider);
  }

  public static BookStoreV2RemoteDataSource newInstance(BookStoreV2Api api) {
    return new BookStoreV2RemoteDataSource(api);
  }
}
