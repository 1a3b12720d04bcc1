/*
 * Declares the entry point on the activity component through which a DoctorHomeComposeActivity
 * instance receives its member injection.
 */
package com.bribelia.module_func_service.doctor.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DoctorHomeComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DoctorHomeComposeActivity_GeneratedInjector {
  void injectDoctorHomeComposeActivity(DoctorHomeComposeActivity doctorHomeComposeActivity);
}
