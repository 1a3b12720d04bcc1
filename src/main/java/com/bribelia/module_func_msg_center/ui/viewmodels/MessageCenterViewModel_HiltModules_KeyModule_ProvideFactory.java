/*
 * Supplies the KeySet marker boolean for MessageCenterViewModel. get and the static provide both
 * delegate to KeyModule.provide, so they always yield true, and create returns one shared factory,
 * since the factory holds no state.
 */
package com.bribelia.module_func_msg_center.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance sits in a nested holder class, so it is built only when create first touches it.
   * The JVM's class initialisation makes that single build thread-safe.
   */
  public static final class InstanceHolder {
    public static final MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
