/*
 * Supplies the boxed true value that marks ServiceV4ViewModel in Hilt's key set by delegating to
 * KeyModule.provide.
 */
package com.bribelia.module_func_service.gather_style.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServiceV4ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the factory has no state, so every caller can use the same one.
   */
  public static ServiceV4ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceV4ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create touches this holder, and JVM class initialization runs
   * that only once even under concurrent calls.
   */
  public static final class InstanceHolder {
    public static final ServiceV4ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceV4ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
