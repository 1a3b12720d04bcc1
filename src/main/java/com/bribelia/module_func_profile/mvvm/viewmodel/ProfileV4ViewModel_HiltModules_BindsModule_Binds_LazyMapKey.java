/*
 * Carries the class-key name used by BindsModule's map entry, plus a typed field marked
 * @KeepFieldType that keeps ProfileV4ViewModel referenced.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileV4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static ProfileV4ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.bribelia.module_func_profile.mvvm.viewmodel.ProfileV4ViewModel";
}
