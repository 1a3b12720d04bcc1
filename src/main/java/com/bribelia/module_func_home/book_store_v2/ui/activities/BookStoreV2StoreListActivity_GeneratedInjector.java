/*
 * Entry-point interface in the activity component. Its single method lets Hilt inject dependencies
 * into an existing store list activity.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookStoreV2StoreListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookStoreV2StoreListActivity_GeneratedInjector {
  void injectBookStoreV2StoreListActivity(
      BookStoreV2StoreListActivity bookStoreV2StoreListActivity);
}
