/*
 * Dagger factory that builds a ListenRepository from a ListenRemoteDataSource provider. It forms
 * the next link in the chain, where the ListenApi feeds the data source and the data source feeds
 * the repository. The Singleton scope is recorded as metadata and applied by the component, not
 * here.
 */
package com.bribelia.module_func_listen.data.repository;

import com.bribelia.module_func_listen.data.datasource.ListenRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ListenRepository_Factory implements Factory<ListenRepository> {
  public final Provider<ListenRemoteDataSource> remoteDataSourceProvider;

  public ListenRepository_Factory(Provider<ListenRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ListenRepository get() {
    // The data source is resolved anew on each call, so whether it is shared depends on the
    // provider passed in.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ListenRepository_Factory create(
      Provider<ListenRemoteDataSource> remoteDataSourceProvider) {
    return new ListenRepository_Factory(remoteDataSourceProvider);
  }

  public static ListenRepository newInstance(ListenRemoteDataSource remoteDataSource) {
    return new ListenRepository(remoteDataSource);
  }
}
