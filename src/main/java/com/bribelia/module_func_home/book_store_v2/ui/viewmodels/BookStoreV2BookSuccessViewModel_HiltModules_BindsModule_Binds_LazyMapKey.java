/*
 * Holds the lazy map key for the BindsModule entry as a class name string, with an annotated typed
 * field that keeps the named class from being stripped or renamed.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookStoreV2BookSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static BookStoreV2BookSuccessViewModel viewModelClass;

  public static String lazyClassKeyName = "com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2BookSuccessViewModel";
}
