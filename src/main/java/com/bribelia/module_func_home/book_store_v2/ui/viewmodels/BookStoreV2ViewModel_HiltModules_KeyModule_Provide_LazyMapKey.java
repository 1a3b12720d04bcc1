/*
 * Holds the class-name string for the book store view model's key-set map key, so the key is
 * resolved without loading the class.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BookStoreV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2ViewModel";

  /**
   * Typed field keeps the referenced class type; it is not assigned here.
   */
  @KeepFieldType
  public static BookStoreV2ViewModel viewModelHolder;
}
