/*
 * Holds the lazy map key for BindsModule's entry: a string that must stay equal to
 * ListenDetailViewModel's fully qualified name, next to a field of that type kept by
 * @KeepFieldType.
 */
package com.bribelia.module_func_listen.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ListenDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    public static ListenDetailViewModel viewModelType;
    public static String lazyClassKeyName = "com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel";
}
