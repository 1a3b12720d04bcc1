/*
 * Holds the fully qualified class name used as the string key for BindsModule's map entry. The
 * field exists only for its type, which KeepFieldType keeps attached to that name.
 */
package com.bribelia.module_func_talk.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AiTalkReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bribelia.module_func_talk.ui.viewmodels.AiTalkReportViewModel";

  @KeepFieldType
  public static AiTalkReportViewModel viewModelClass;
}
