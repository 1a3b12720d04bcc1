/*
 * Registers ProfileV4ViewModel with Hilt's ViewModel map. KeyModule adds a key-set entry under the
 * class key in the activity-retained component, and BindsModule, in the ViewModel component, binds
 * the instance as a ViewModel under the same key.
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
    topLevelClass = ProfileV4ViewModel.class
)
public final class ProfileV4ViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileV4ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileV4ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileV4ViewModel vm);
  }
}
