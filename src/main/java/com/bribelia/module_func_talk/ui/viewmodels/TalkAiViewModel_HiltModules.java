/*
 * Registers TalkAiViewModel through two nested modules that share one lazy class key. KeyModule,
 * installed in the activity-retained component, contributes a key-set entry. BindsModule,
 * installed in the view model component, puts the concrete view model into the map typed as
 * ViewModel.
 */
package com.bribelia.module_func_talk.ui.viewmodels;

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
    topLevelClass = TalkAiViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkAiViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always yields true; the entry is told apart by its class key, not by this value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TalkAiViewModel.class)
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
    @LazyClassKey(TalkAiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TalkAiViewModel vm);
  }
}
