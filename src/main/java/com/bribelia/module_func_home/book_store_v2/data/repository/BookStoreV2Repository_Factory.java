/*
 * Creates BookStoreV2Repository objects. get asks the held provider for a
 * BookStoreV2RemoteDataSource and passes it to newInstance, which runs the repository constructor.
 * Together with the data source factory, the chain runs from api to data source to repository.
 * create wraps a provider, and newInstance serves callers that already hold a data source.
 */
package com.bribelia.module_func_home.book_store_v2.data.repository;

import com.bribelia.module_func_home.book_store_v2.data.datasource.BookStoreV2RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookStoreV2Repository_Factory implements Factory<BookStoreV2Repository> {
  public final Provider<BookStoreV2RemoteDataSource> remoteDataSourceProvider;

  public BookStoreV2Repository_Factory(
      Provider<BookStoreV2RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BookStoreV2Repository get() {
    // Each call fetches a data source and builds a new repository, because this method keeps no
    // instance of its own. Any single-instance behaviour must come from whatever wraps this
    // factory.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static BookStoreV2Repository_Factory create(
      Provider<BookStoreV2RemoteDataSource> remoteDataSourceProvider) {
    return new BookStoreV2Repository_Factory(remoteDataSourceProvider);
  }

  public static BookStoreV2Repository newInstance(BookStoreV2RemoteDataSource remoteDataSource) {
    return new BookStoreV2Repository(remoteDataSource);
  }
}
