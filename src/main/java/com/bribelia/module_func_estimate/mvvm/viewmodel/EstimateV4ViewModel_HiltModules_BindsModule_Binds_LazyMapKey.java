package com.bribelia.module_func_estimate.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EstimateV4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key.
  @KeepFieldType
  public static EstimateV4ViewModel viewModel;

  /**
   * Must stay equal to EstimateV4ViewModel's fully qualified name, since the lazy class key is
   * resolved by this string.
   */
  public static String lazyClassKeyName = "com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateV4ViewModel";
}
