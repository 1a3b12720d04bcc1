/*
 * Supplies the class name that keys DoctorComposeViewModel in the BindsModule map, so the key can
 * be a string rather than a loaded class.
 */
package com.bribelia.module_func_service.doctor.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DoctorComposeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type from being stripped.
  @KeepFieldType
  public static DoctorComposeViewModel keepViewModel;

  public static String lazyClassKeyName = "com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel";
}
