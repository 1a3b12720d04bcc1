/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule entry. The kept
 * field of type MessageCenterViewModel ties that class to the string when code is shrunk.
 */
package com.bribelia.module_func_msg_center.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MessageCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.bribelia.module_func_msg_center.ui.viewmodels.MessageCenterViewModel";

  @KeepFieldType
  public static MessageCenterViewModel keptViewModel;
}
