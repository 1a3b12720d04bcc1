/*
 * Exposes KeyModule's constant true as a Dagger Factory. Both get and the static provide delegate
 * to KeyModule.provide. Since the factory has no state, create always returns the one shared
 * instance.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class BookStoreV2AppointmentRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookStoreV2AppointmentRecordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookStoreV2AppointmentRecordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized only on first access, and the JVM's class-init rules make
     * that lazy creation thread-safe.
     */
    public static final BookStoreV2AppointmentRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookStoreV2AppointmentRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
