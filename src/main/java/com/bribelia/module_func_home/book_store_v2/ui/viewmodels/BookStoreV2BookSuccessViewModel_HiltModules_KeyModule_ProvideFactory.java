/*
 * Wraps KeyModule.provide in a stateless Dagger Factory<Boolean>. get boxes the value from the
 * static provide, and create hands out one shared instance instead of allocating a new one.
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
public final class BookStoreV2BookSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookStoreV2BookSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookStoreV2BookSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first use through the holder class, which the JVM makes thread-safe.
     */
    public static final BookStoreV2BookSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookStoreV2BookSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
