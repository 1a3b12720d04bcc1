/*
 * Serves KeyModule's boolean through the Factory interface. create returns one shared instance
 * held in InstanceHolder. get boxes the result of provide, which forwards to KeyModule.provide and
 * so is always true.
 */
package com.bribelia.module_func_talk.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiTalkReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiTalkReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiTalkReportViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building INSTANCE until create first touches it, and class
  // initialization runs that only once.
  public static final class InstanceHolder {
    public static final AiTalkReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiTalkReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
