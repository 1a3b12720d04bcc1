/*
 * Entry point that Hilt installs in the activity component; the base activity casts its generated
 * component to this interface to inject the activity.
 */
package com.bribelia.module_func_home.home_page_v3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = HomeMoreProductActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeMoreProductActivity_GeneratedInjector {
  void injectHomeMoreProductActivity(HomeMoreProductActivity homeMoreProductActivity);
}
