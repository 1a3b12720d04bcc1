/*
 * Hilt entry point installed in the activity component; calling injectAdhdListActivity fills the
 * activity's injected members from that component.
 */
package com.eltetec.module_func_adhd.ui.aty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdhdListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdhdListActivity_GeneratedInjector {
  void injectAdhdListActivity(AdhdListActivity adhdListActivity);
}
