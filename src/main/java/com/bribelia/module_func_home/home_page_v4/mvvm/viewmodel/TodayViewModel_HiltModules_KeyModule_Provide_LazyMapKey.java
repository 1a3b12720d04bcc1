package com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TodayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class from being removed by the shrinker.
  @KeepFieldType
  public static TodayViewModel viewModel;

  /**
   * Must stay the exact qualified class name. The shrinker rewrites it along with the class.
   */
  public static String lazyClassKeyName = "com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.TodayViewModel";
}
