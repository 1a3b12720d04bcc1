/*
 * Records, as a string, the class used as KeyModule's lazy map key; the typed field keeps that
 * class referenced for code shrinkers.
 */
package com.bribelia.module_func_device.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WearRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static WearRecordViewModel viewModelRef;

  public static String lazyClassKeyName = "com.bribelia.module_func_device.ui.viewmodels.WearRecordViewModel";
}
