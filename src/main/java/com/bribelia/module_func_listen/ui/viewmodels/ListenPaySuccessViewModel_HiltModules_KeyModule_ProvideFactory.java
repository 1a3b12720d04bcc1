/*
 * Supplies the Boolean for KeyModule's key-set entry through a single stateless instance. create
 * hands out that instance, and get boxes KeyModule.provide, which always returns true.
 */
package com.bribelia.module_func_listen.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListenPaySuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * The JVM initializes this holder class on first access, so the instance is only built
         * when create is first called.
         */
        public static final ListenPaySuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListenPaySuccessViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static ListenPaySuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ListenPaySuccessViewModel_HiltModules.KeyModule.provide();
    }
}
