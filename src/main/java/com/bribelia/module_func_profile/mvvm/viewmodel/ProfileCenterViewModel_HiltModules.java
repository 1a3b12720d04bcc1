/*
 * Registers ProfileCenterViewModel with Hilt's ViewModel map in two halves. KeyModule, installed
 * in the activity-retained component, contributes a class-keyed key-set entry, and BindsModule,
 * installed in the ViewModel component, maps the same class key to the instance.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ProfileCenterViewModel.class
)
public final class ProfileCenterViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true, and the class key it is stored under is what this entry
      // adds.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileCenterViewModel vm);
  }
}
