/*
 * Registers ServiceV4ViewModel with Hilt's view model support through two modules that use the
 * same class key.
 */
package com.bribelia.module_func_service.gather_style.mvvm.viewmodel;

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
    topLevelClass = ServiceV4ViewModel.class
)
public final class ServiceV4ViewModel_HiltModules {
  /**
   * Adds the class key, mapped to true, to the key set in the activity-retained component; Hilt
   * reads this set to learn which view model classes it can build.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ServiceV4ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Puts ServiceV4ViewModel into the view model map of the view model component under the same
   * key, so a lookup by that class yields an injected instance.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ServiceV4ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceV4ViewModel viewModel);
  }
}
