/*
 * Declares the entry point the activity component implements; Hilt_HomeHealthReportActivity casts
 * its component to this type and calls its single method to fill the activity's members.
 */
package com.bribelia.module_func_home.home_page_v4.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = HomeHealthReportActivity.class)
@GeneratedEntryPoint
public interface HomeHealthReportActivity_GeneratedInjector {
    void injectHomeHealthReportActivity(HomeHealthReportActivity homeHealthReportActivity);
}
