/*
 * Adapts TodayViewModel_HiltModules.KeyModule.provide to Factory<Boolean>. The get and static
 * provide methods both forward to it, and create returns one shared instance.
 */
package com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TodayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TodayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return TodayViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TodayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose static field is built on first access from create; the factory has no
   * fields, so sharing it is harmless.
   */
  public static final class InstanceHolder {
    public static final TodayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
