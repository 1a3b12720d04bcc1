/*
 * Holds MallSearchViewModel's full class name as the string form of BindsModule's lazy class key,
 * with a typed field tying that name to the class.
 */
package com.bribelia.module_func_mall.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MallSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.bribelia.module_func_mall.ui.viewmodels.MallSearchViewModel";

  @KeepFieldType
  public static MallSearchViewModel keptViewModel;
}
