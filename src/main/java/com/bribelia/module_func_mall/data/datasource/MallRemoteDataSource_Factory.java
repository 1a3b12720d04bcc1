/*
 * Dagger factory that builds a MallRemoteDataSource from a provider of MallApi. get() resolves the
 * api on every call and then constructs a new data source through newInstance. The factory keeps
 * no instance of its own, so any single-instance behaviour must come from the component that wraps
 * it.
 */
package com.bribelia.module_func_mall.data.datasource;

import com.bribelia.module_func_mall.data.api.MallApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MallRemoteDataSource_Factory implements Factory<MallRemoteDataSource> {
    /**
     * Looked up again on each get(); it is not resolved in the constructor.
     */
    public final Provider<MallApi> apiProvider;

    public MallRemoteDataSource_Factory(Provider<MallApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public MallRemoteDataSource get() {
        return newInstance(this.apiProvider.get());
    }

    public static MallRemoteDataSource_Factory create(Provider<MallApi> apiProvider) {
        return new MallRemoteDataSource_Factory(apiProvider);
    }

    /**
     * Builds the data source directly from an existing MallApi, without going through a provider.
     */
    public static MallRemoteDataSource newInstance(MallApi api) {
        return new MallRemoteDataSource(api);
    }
}
