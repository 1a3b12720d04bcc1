/*
 * Wraps KeyModule.provide as a stateless Dagger Factory of Boolean: get boxes the result of the
 * static provide, which always returns true.
 */
package com.bribelia.module_func_device.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WearRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WearRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WearRecordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when this class is first loaded, so create always hands back
   * one shared factory without locking.
   */
  public static final class InstanceHolder {
    public static final WearRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WearRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
