/*
 * Dagger factory that builds a DeviceRemoteDataSource from a DeviceApi provider.
 */
package com.bribelia.module_func_device.data.datasource;

import com.bribelia.module_func_device.data.api.DeviceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here, because get() builds a new data source on every call
 * and the component is what keeps a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceRemoteDataSource_Factory implements Factory<DeviceRemoteDataSource> {
    public final Provider<DeviceApi> apiProvider;

    public DeviceRemoteDataSource_Factory(Provider<DeviceApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public DeviceRemoteDataSource get() {
        // The API is taken from its provider on each call, not when the factory is made, so the
        // binding is resolved lazily.
        return newInstance(this.apiProvider.get());
    }

    public static DeviceRemoteDataSource_Factory create(Provider<DeviceApi> apiProvider) {
        return new DeviceRemoteDataSource_Factory(apiProvider);
    }

    public static DeviceRemoteDataSource newInstance(DeviceApi api) {
        return new DeviceRemoteDataSource(api);
    }
}
