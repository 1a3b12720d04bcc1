/*
 * Hilt entry point in the activity component that exposes injectMallSearchActivity, which fills
 * MallSearchActivity's fields.
 */
package com.bribelia.module_func_mall.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MallSearchActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MallSearchActivity_GeneratedInjector {
    void injectMallSearchActivity(MallSearchActivity mallSearchActivity);
}
