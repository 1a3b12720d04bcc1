/*
 * Registers DoctorComposeViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the instance into the view model map of the ViewModelComponent, keyed lazily by class. KeyModule
 * adds the same class key to the key set of the ActivityRetainedComponent, which marks the class
 * as injectable before any instance is built.
 */
package com.bribelia.module_func_service.doctor.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DoctorComposeViewModel.class
)
public final class DoctorComposeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DoctorComposeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DoctorComposeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DoctorComposeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's presence marks the class; the value is always the constant true.
      return true;
    }
  }
}
