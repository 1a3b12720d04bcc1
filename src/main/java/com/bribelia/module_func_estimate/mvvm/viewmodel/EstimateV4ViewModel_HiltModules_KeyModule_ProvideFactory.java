/*
 * Dagger factory for KeyModule's marker binding. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.bribelia.module_func_estimate.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EstimateV4ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EstimateV4ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EstimateV4ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when the JVM first initializes this holder class, which happens on the
   * first call to create.
   */
  public static final class InstanceHolder {
    public static final EstimateV4ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstimateV4ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
