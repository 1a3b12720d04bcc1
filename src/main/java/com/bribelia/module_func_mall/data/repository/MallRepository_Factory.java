/*
 * Dagger factory for MallRepository. get() takes a MallRemoteDataSource from its provider and
 * passes it to newInstance, which calls the constructor. The factory keeps no instance, so every
 * call to get() returns a new repository unless the surrounding component caches the result.
 */
package com.bribelia.module_func_mall.data.repository;

import com.bribelia.module_func_mall.data.datasource.MallRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MallRepository_Factory implements Factory<MallRepository> {
    /**
     * Provider of the data source, resolved lazily on each get().
     */
    public final Provider<MallRemoteDataSource> sourceProvider;

    public MallRepository_Factory(Provider<MallRemoteDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public MallRepository get() {
        return newInstance(this.sourceProvider.get());
    }

    public static MallRepository_Factory create(Provider<MallRemoteDataSource> sourceProvider) {
        return new MallRepository_Factory(sourceProvider);
    }

    /**
     * Direct constructor call, available to code that already holds a MallRemoteDataSource.
     */
    public static MallRepository newInstance(MallRemoteDataSource remoteDataSource) {
        return new MallRepository(remoteDataSource);
    }
}
