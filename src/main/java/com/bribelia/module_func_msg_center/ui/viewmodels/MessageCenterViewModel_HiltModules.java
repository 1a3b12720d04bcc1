/*
 * Registers MessageCenterViewModel with Hilt's view-model lookup in two parts. KeyModule,
 * installed in the activity-retained component, adds the class to the key set of known Hilt view
 * models. BindsModule, installed in the view-model component, maps the same class key to the
 * injected instance as a ViewModel. Both use the same lazy class key, so the two entries line up.
 */
package com.bribelia.module_func_msg_center.ui.viewmodels;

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
    topLevelClass = MessageCenterViewModel.class
)
public final class MessageCenterViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * The returned true is only a marker. The map key is what records the class in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MessageCenterViewModel.class)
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
    @LazyClassKey(MessageCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageCenterViewModel vm);
  }
}
