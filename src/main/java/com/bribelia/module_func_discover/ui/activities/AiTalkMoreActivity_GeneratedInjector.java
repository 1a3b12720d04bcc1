/*
 * Hilt entry point in the activity component; Hilt_AiTalkMoreActivity casts its component to this
 * interface and calls injectAiTalkMoreActivity to fill the activity's injected fields.
 */
package com.bribelia.module_func_discover.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = AiTalkMoreActivity.class
)
public interface AiTalkMoreActivity_GeneratedInjector {
  void injectAiTalkMoreActivity(AiTalkMoreActivity aiTalkMoreActivity);
}
