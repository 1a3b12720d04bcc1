/*
 * Registers MallSearchViewModel with Hilt's view model support. KeyModule, in the
 * activity-retained component, marks its class key as a known Hilt view model. BindsModule, in the
 * view model component, binds the same key to the injected instance that the view model factory
 * hands out.
 */
package com.bribelia.module_func_mall.ui.viewmodels;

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
    topLevelClass = MallSearchViewModel.class
)
public final class MallSearchViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(MallSearchViewModel.class)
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
    @LazyClassKey(MallSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MallSearchViewModel vm);
  }
}
