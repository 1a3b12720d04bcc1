/*
 * Holds the class name used as the lazy key for the view model map binding, so the key can be
 * matched without loading the class.
 */
package com.bribelia.module_func_service.gather_style.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The names of the @LazyClassKey for this binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class ServiceV4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceV4ViewModel";

  /**
   * Its declared type keeps ServiceV4ViewModel tied to the name string when the code is shrunk.
   */
  @KeepFieldType
  public static ServiceV4ViewModel viewModelType;
}
