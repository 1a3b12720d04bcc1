/*
 * Ties the TalkWaitQuestionViewModel type to its fully qualified name for the KeyModule key-set
 * entry.
 */
package com.bribelia.module_func_talk.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * 保存{@code Map<String, Provider<ViewModel>>}的键，
 * 其中键是与该Hilt模块关联的类的名称。
 */
@DaggerGenerated
@IdentifierNameString
public final class TalkWaitQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This field's type keeps TalkWaitQuestionViewModel present, so the name below still resolves.
   */
  @KeepFieldType
  public static TalkWaitQuestionViewModel viewModelType;

  /**
   * Must match the string in the BindsModule key class, so both entries share one key.
   */
  public static String lazyClassKeyName = "com.bribelia.module_func_talk.ui.viewmodels.TalkWaitQuestionViewModel";
}
