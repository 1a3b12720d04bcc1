/*
 * Holds the lazy map key for KeyModule's entry: a string that must match ListenDetailViewModel's
 * fully qualified name, next to a field of that type kept by @KeepFieldType.
 */
package com.bribelia.module_func_listen.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ListenDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    public static ListenDetailViewModel viewModelType;
    public static String lazyClassKeyName = "com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel";
}
