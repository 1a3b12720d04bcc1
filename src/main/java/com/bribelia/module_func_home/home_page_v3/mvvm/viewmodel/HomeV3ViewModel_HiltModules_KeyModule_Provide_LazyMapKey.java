/*
 * Records, as a string, the class key of KeyModule's key-set entry. It names the same class as the
 * BindsModule key.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeV3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static HomeV3ViewModel viewModelKey;

  public static String lazyClassKeyName = "com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel";
}
