/*
 * Hilt entry point in the activity component whose only method injects WearRecordActivity's
 * fields. Hilt_WearRecordActivity casts its component to this interface and calls it from
 * inject().
 */
package com.bribelia.module_func_device.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

//- 该文件由 Hilt 自动生成，不应手动编辑。
@OriginatingElement(
    topLevelClass = WearRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WearRecordActivity_GeneratedInjector {
    void injectWearRecordActivity(WearRecordActivity wearRecordActivity);
}
