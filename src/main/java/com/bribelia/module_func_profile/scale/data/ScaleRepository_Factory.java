/*
 * Dagger factory for a ScaleRepository that needs no dependencies. One shared factory instance
 * sits in a nested holder class, and each get() builds a new repository.
 */
package com.bribelia.module_func_profile.scale.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ScaleRepository_Factory implements Factory<ScaleRepository> {
    @Override
    public ScaleRepository get() {
        // Nothing is cached here, so two get() calls give two separate ScaleRepository objects.
        return newInstance();
    }

    public static ScaleRepository_Factory create() {
        // The JVM creates INSTANCE when ScaleRepositoryFactoryHolder is first loaded, so the
        // shared factory is made lazily, once, with no locking.
        return ScaleRepositoryFactoryHolder.INSTANCE;
    }

    public static ScaleRepository newInstance() {
        return new ScaleRepository();
    }

    public static final class ScaleRepositoryFactoryHolder {
        public static final ScaleRepository_Factory INSTANCE = new ScaleRepository_Factory();
    }
}
