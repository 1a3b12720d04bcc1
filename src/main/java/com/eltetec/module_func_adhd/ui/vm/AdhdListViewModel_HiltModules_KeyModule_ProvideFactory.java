/*
 * Dagger factory for the key-set boolean, delegating to KeyModule.provide. It has no state, so
 * create returns one shared instance kept in a nested holder class. That holder is initialized
 * only when create first touches it.
 */
package com.eltetec.module_func_adhd.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdhdListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdhdListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdhdListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AdhdListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdhdListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
