/*
 * Registers AdhdListViewModel with Hilt in two parts. The view-model-scoped module puts the
 * instance into the ViewModel map keyed by its class. The activity-retained module adds that same
 * class key to the key set that marks Hilt view models.
 */
package com.eltetec.module_func_adhd.ui.vm;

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
    topLevelClass = AdhdListViewModel.class
)
public final class AdhdListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AdhdListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdhdListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AdhdListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence under the class key is what registers the view model; true is its
      // stored value.
      return true;
    }
  }
}
