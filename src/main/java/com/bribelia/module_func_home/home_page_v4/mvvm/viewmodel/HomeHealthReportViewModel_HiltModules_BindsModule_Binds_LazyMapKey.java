package com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeHealthReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class from being removed by the shrinker.
  @KeepFieldType
  public static HomeHealthReportViewModel viewModel;

  /**
   * The shrinker rewrites this string if the class is renamed, so it must stay the class's exact
   * qualified name.
   */
  public static String lazyClassKeyName = "com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.HomeHealthReportViewModel";
}
