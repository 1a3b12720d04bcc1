/*
 * Dagger factory for a WristbandDevice with no dependencies, so a single stateless factory
 * instance serves every caller.
 */
package com.bribelia.module_func_device.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WristbandDevice_Factory implements Factory<WristbandDevice> {

    /**
     * The shared factory is created lazily when create() first loads this holder, and class
     * initialisation runs that step only once.
     */
    public static final class InstanceHolder {
        public static final WristbandDevice_Factory INSTANCE = new WristbandDevice_Factory();
    }

    @Override
    public WristbandDevice get() {
        return newInstance();
    }

    public static WristbandDevice_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WristbandDevice newInstance() {
        return new WristbandDevice();
    }
}
