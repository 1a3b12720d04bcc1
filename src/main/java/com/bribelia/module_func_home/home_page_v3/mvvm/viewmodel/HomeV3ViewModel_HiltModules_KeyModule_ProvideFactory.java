/*
 * Supplies the Boolean for KeyModule's key-set entry. get() and the static provide() both call
 * KeyModule.provide(), and create() returns one shared instance from InstanceHolder.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeV3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static HomeV3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeV3ViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final HomeV3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeV3ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
