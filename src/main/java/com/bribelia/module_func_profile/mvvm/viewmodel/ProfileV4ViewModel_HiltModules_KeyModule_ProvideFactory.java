/*
 * Supplies KeyModule's key-set value as a Factory<Boolean> through one shared factory instance
 * from InstanceHolder.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileV4ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide(), and that value is always true because
    // KeyModule.provide() returns a constant.
    return provide();
  }

  public static ProfileV4ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileV4ViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProfileV4ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileV4ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
