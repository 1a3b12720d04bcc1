/*
 * Entry point installed in Hilt's activity component; Hilt_ListenDetailActivity.inject casts its
 * component to this interface to field-inject the activity.
 */
package com.bribelia.module_func_listen.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListenDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ListenDetailActivity_GeneratedInjector {
  void injectListenDetailActivity(ListenDetailActivity listenDetailActivity);
}
