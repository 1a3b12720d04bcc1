/*
 * Supplies the key-set marker for TalkXinYaDetailViewModel. Both get() and the static provide()
 * end in KeyModule.provide(), which returns true. The factory has no fields, so create() hands out
 * one shared instance.
 */
package com.bribelia.module_func_talk.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * 以单例形式提供TalkXinYaDetailViewModel_HiltModules.KeyModule#provide()结果的工厂
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkXinYaDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes true into Boolean.TRUE for the Factory contract.
    return provide();
  }

  public static TalkXinYaDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalkXinYaDetailViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created once, on first access, under the JVM's class-initialization lock.
  public static final class SingletonHolder {
    public static final TalkXinYaDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalkXinYaDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
