/*
 * Supplies ProfileCenterRepository objects through its no-argument constructor, while the factory
 * itself is one shared instance kept in InstanceHolder.
 */
package com.bribelia.module_func_profile.mvvm.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileCenterRepository_Factory implements Factory<ProfileCenterRepository> {
  @Override
  public ProfileCenterRepository get() {
    // Builds a new repository on every call, and this class keeps no reference to it.
    return newInstance();
  }

  public static ProfileCenterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileCenterRepository newInstance() {
    return new ProfileCenterRepository();
  }

  public static final class InstanceHolder {
    public static final ProfileCenterRepository_Factory INSTANCE = new ProfileCenterRepository_Factory();
  }
}
