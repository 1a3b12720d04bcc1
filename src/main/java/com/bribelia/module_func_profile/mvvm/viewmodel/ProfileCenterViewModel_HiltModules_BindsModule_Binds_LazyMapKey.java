/*
 * Carries the class-key name used by BindsModule's map entry, plus a typed field marked
 * @KeepFieldType that keeps ProfileCenterViewModel referenced.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static ProfileCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.bribelia.module_func_profile.mvvm.viewmodel.ProfileCenterViewModel";
}
