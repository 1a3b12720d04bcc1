/*
 * Holds the lazy class key for the store-detail view model's key-set entry as a fully qualified
 * class-name string, so the map is keyed without loading the class.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BookStoreV2StoreDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2StoreDetailViewModel";

  /**
   * Typed field keeps the referenced class type; it is not assigned in this class.
   */
  @KeepFieldType
  public static BookStoreV2StoreDetailViewModel viewModelHolder;
}
