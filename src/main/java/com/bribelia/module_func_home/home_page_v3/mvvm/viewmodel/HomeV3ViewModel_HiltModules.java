/*
 * Registers HomeV3ViewModel for Hilt's view model lookup through two modules keyed by the same
 * class. BindsModule, installed in the view model component, adds the instance to a map of
 * ViewModel bindings. KeyModule, installed in the activity-retained component, adds the class key
 * to a key set, with the boolean true as its value.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel;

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
    topLevelClass = HomeV3ViewModel.class
)
public final class HomeV3ViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HomeV3ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeV3ViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HomeV3ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
