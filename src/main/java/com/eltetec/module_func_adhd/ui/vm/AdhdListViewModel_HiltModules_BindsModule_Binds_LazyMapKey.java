/*
 * Holds the fully qualified class name used as the lazy map key for the Binds entry, plus a typed
 * field that keeps AdhdListViewModel referenced.
 */
package com.eltetec.module_func_adhd.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AdhdListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eltetec.module_func_adhd.ui.vm.AdhdListViewModel";

  @KeepFieldType
  public static AdhdListViewModel viewModel;
}
