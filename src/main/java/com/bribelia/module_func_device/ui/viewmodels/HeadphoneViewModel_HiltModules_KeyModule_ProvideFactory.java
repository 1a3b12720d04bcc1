/*
 * Supplies the KeyModule boolean as a Dagger Factory: get() and provide() both return
 * KeyModule.provide(), which is true. create() hands out one shared instance held in the nested
 * InstanceHolder class, which the JVM initializes on first access.
 */
package com.bribelia.module_func_device.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HeadphoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean.
    return provide();
  }

  public static HeadphoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HeadphoneViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final HeadphoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeadphoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
