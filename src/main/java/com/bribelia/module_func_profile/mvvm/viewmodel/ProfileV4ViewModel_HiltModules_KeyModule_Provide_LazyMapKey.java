/*
 * Plays the same role for KeyModule's entry: the string names ProfileV4ViewModel, and the
 * @KeepFieldType field keeps that class referenced.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileV4ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static ProfileV4ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.bribelia.module_func_profile.mvvm.viewmodel.ProfileV4ViewModel";
}
