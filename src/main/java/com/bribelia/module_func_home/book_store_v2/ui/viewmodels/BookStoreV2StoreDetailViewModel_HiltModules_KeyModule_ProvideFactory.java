/*
 * Supplies the key-set marker for the store-detail view model through one shared factory. create
 * returns the holder's single instance, get boxes the result of provide, and provide delegates to
 * the key module, which returns true.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookStoreV2StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookStoreV2StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookStoreV2StoreDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the instance only when create first reads it, using Java class
   * initialisation for lazy one-time setup.
   */
  public static final class InstanceHolder {
    public static final BookStoreV2StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookStoreV2StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
