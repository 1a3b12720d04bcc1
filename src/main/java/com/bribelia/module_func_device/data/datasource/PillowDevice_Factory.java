/*
 * Dagger factory for a PillowDevice with no dependencies, letting all callers share one stateless
 * factory instance.
 */
package com.bribelia.module_func_device.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PillowDevice_Factory implements Factory<PillowDevice> {

    /**
     * The holder class creates the shared factory lazily on the first create() call, and class
     * initialisation makes that happen exactly once.
     */
    public static final class InstanceHolder {
        public static final PillowDevice_Factory INSTANCE = new PillowDevice_Factory();
    }

    @Override
    public PillowDevice get() {
        return newInstance();
    }

    public static PillowDevice_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PillowDevice newInstance() {
        return new PillowDevice();
    }
}
