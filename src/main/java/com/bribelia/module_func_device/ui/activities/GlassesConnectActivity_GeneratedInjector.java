/*
 * Hilt entry point in the activity component whose only method injects GlassesConnectActivity's
 * fields. Hilt_GlassesConnectActivity casts its component to this interface and calls it from
 * inject().
 */
package com.bribelia.module_func_device.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlassesConnectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GlassesConnectActivity_GeneratedInjector {
    void injectGlassesConnectActivity(GlassesConnectActivity glassesConnectActivity);
}
