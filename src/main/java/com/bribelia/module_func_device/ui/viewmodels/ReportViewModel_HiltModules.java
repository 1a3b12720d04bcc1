/*
 * Registers ReportViewModel with Hilt: BindsModule puts it into the ViewModel map of the ViewModel
 * component under a lazy class key, and KeyModule adds that same key to a key set in the
 * activity-retained component, where Hilt looks it up before building from the map.
 */
package com.bribelia.module_func_device.ui.viewmodels;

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
    topLevelClass = ReportViewModel.class
)
public final class ReportViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(ReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what the set records; the true value carries no further information.
      return true;
    }
  }
}
