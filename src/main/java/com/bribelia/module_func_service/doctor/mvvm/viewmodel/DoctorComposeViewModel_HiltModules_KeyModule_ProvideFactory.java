/*
 * Wraps KeyModule.provide as a Dagger factory for the key-set entry. get() delegates to the static
 * provide, which forwards to the module. create hands out one shared instance from InstanceHolder,
 * which works because the factory keeps no state.
 */
package com.bribelia.module_func_service.doctor.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DoctorComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DoctorComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DoctorComposeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the shared instance only when create first touches it, relying on
   * class initialisation to run just once.
   */
  public static final class InstanceHolder {
    public static final DoctorComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctorComposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
