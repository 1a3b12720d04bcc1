package com.bribelia.module_func_discover.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the fully qualified name of DiscoverViewModel, because the map key is
   * matched by this name.
   */
  public static String lazyClassKeyName = "com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel";

  @KeepFieldType
  public static DiscoverViewModel discoverViewModel;
}
