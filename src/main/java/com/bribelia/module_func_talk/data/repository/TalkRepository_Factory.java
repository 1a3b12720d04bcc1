/*
 * Supplies TalkRepository instances to the dependency graph: get() asks dataSourceProvider for a
 * TalkRemoteDataSource and passes it to newInstance, which calls the repository constructor.
 */
package com.bribelia.module_func_talk.data.repository;

import com.bribelia.module_func_talk.data.datasource.TalkRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TalkRepository_Factory implements Factory<TalkRepository> {
  public final Provider<TalkRemoteDataSource> dataSourceProvider;

  public TalkRepository_Factory(Provider<TalkRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TalkRepository get() {
    // Nothing is cached here, so each get() fetches a data source and builds a fresh repository;
    // any reuse under the Singleton scope is not done by this class.
    return newInstance(dataSourceProvider.get());
  }

  public static TalkRepository_Factory create(Provider<TalkRemoteDataSource> dataSourceProvider) {
    return new TalkRepository_Factory(dataSourceProvider);
  }

  public static TalkRepository newInstance(TalkRemoteDataSource dataSource) {
    return new TalkRepository(dataSource);
  }
}
