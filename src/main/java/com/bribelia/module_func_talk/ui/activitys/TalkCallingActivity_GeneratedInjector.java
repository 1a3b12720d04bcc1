/*
 * Declares the Hilt entry point for TalkCallingActivity, installed in the activity component; Hilt
 * calls its single method to inject that activity's dependencies.
 */
package com.bribelia.module_func_talk.ui.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = TalkCallingActivity.class
)
public interface TalkCallingActivity_GeneratedInjector {
   void injectTalkCallingActivity(TalkCallingActivity activity);
}
