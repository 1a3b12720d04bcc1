/*
 * Entry point in the activity component through which the base class's inject() passes a
 * TalkAiActivity to have its injected members filled.
 */
package com.bribelia.module_func_talk.ui.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TalkAiActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TalkAiActivity_GeneratedInjector {
    void injectTalkAiActivity(TalkAiActivity talkAiActivity);
}
