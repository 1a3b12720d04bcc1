/*
 * Exposes KeyModule's boolean through Factory. create always returns the single instance from
 * InstanceHolder. get boxes provide, which delegates to KeyModule.provide and therefore returns
 * true.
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
public final class TalkAiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalkAiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalkAiViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when create first reaches this holder, and class initialization
  // guarantees one instance.
  public static final class InstanceHolder {
    public static final TalkAiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalkAiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
