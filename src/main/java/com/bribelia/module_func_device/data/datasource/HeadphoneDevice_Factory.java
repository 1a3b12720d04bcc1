/*
 * Dagger factory for a HeadphoneDevice that needs no dependencies, so every caller shares one
 * stateless factory instance.
 */
package com.bribelia.module_func_device.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeadphoneDevice_Factory implements Factory<HeadphoneDevice> {

    /**
     * The nested holder delays creating the shared factory until create() is first called, and
     * class initialisation runs that creation only once.
     */
    public static final class InstanceHolder {
        public static final HeadphoneDevice_Factory INSTANCE = new HeadphoneDevice_Factory();
    }

    @Override
    public HeadphoneDevice get() {
        return newInstance();
    }

    public static HeadphoneDevice_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HeadphoneDevice newInstance() {
        return new HeadphoneDevice();
    }
}
