/*
 * Dagger factory for a GlassesDevice with no dependencies, so a single stateless factory instance
 * is shared by every caller.
 */
package com.bribelia.module_func_device.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlassesDevice_Factory implements Factory<GlassesDevice> {

    /**
     * The holder class postpones creating the shared factory until create() first touches it, and
     * class initialisation ensures that happens only once.
     */
    public static final class InstanceHolder {
        public static final GlassesDevice_Factory INSTANCE = new GlassesDevice_Factory();
    }

    @Override
    public GlassesDevice get() {
        return newInstance();
    }

    public static GlassesDevice_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GlassesDevice newInstance() {
        return new GlassesDevice();
    }
}
