/*
 * Supplies the class name that keys DoctorComposeViewModel in the KeyModule key set; it repeats
 * the BindsModule map's string, so both entries name the same class.
 */
package com.bribelia.module_func_service.doctor.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DoctorComposeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type from being stripped.
  @KeepFieldType
  public static DoctorComposeViewModel keepViewModel;

  public static String lazyClassKeyName = "com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel";
}
