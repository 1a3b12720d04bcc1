/*
 * Supplies HomeV3Repository to Dagger. get() and newInstance() both call the no-argument
 * constructor. create() returns one shared factory held in InstanceHolder, which the JVM
 * initializes on first access.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeV3Repository_Factory implements Factory<HomeV3Repository> {
  @Override
  public HomeV3Repository get() {
    // Each call builds a new repository; this class keeps no instance of its own.
    return newInstance();
  }

  public static HomeV3Repository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeV3Repository newInstance() {
    return new HomeV3Repository();
  }

  public static final class InstanceHolder {
    public static final HomeV3Repository_Factory INSTANCE = new HomeV3Repository_Factory();
  }
}
