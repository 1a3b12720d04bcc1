/*
 * Dagger factory for DoctorRepository, whose constructor takes no arguments. create() returns one
 * shared factory held in a holder class, while get() and newInstance() build a new repository on
 * every call. The scope metadata names Singleton, but this class caches no repository.
 */
package com.bribelia.module_func_service.doctor.mvvm.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DoctorRepository_Factory implements Factory<DoctorRepository> {
  @Override
  public DoctorRepository get() {
    return newInstance();
  }

  public static DoctorRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoctorRepository newInstance() {
    return new DoctorRepository();
  }

  public static final class InstanceHolder {
    public static final DoctorRepository_Factory INSTANCE = new DoctorRepository_Factory();
  }
}
