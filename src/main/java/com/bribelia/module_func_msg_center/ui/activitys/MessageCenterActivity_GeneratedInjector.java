/*
 * Hilt entry point installed in ActivityComponent. Hilt_MessageCenterActivity casts its component
 * to this interface and calls injectMessageCenterActivity once, guarded by its injected flag.
 */
package com.bribelia.module_func_msg_center.ui.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageCenterActivity_GeneratedInjector {
  void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity);
}
