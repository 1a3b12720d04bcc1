/*
 * Hilt entry point in the activity component; the component uses its single method to inject
 * MallActivity's fields.
 */
package com.bribelia.module_func_mall.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MallActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MallActivity_GeneratedInjector {
    void injectMallActivity(MallActivity mallActivity);
}
