/*
 * Registers EstimateV4ViewModel with Hilt through two modules that share the same lazy class key.
 * KeyModule, installed in the activity-retained component, adds the class to the view model key
 * set. BindsModule, installed in the view model component, maps that key to the view model bound
 * as a ViewModel.
 */
package com.bribelia.module_func_estimate.mvvm.viewmodel;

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

@OriginatingElement(topLevelClass = EstimateV4ViewModel.class)
public final class EstimateV4ViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EstimateV4ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker; what registers the view model is the map entry under its
      // class key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EstimateV4ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EstimateV4ViewModel viewModel);
  }
}
