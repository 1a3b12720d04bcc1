package com.bribelia.module_func_discover.ui.viewmodels;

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

/**
 * Two bindings share the DiscoverViewModel class key. The ViewModel-scoped map holds the instance
 * binding, and the activity-retained key set marks the class as available. Both keys must name the
 * same class.
 */
@OriginatingElement(topLevelClass = DiscoverViewModel.class)
public final class DiscoverViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DiscoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DiscoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only presence in the key set matters; the value is always true.
      return true;
    }
  }
}
