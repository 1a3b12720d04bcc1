/*
 * Registers TalkWaitQuestionViewModel through two nested modules that share one lazy class key.
 * KeyModule, installed in the activity-retained component, adds the class to the key-set map.
 * BindsModule, installed in the view model component, binds the concrete view model as ViewModel
 * under the same key.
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
    topLevelClass = TalkWaitQuestionViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkWaitQuestionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The stored value is the constant true; what identifies the entry is its lazy class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TalkWaitQuestionViewModel.class)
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
    @LazyClassKey(TalkWaitQuestionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TalkWaitQuestionViewModel vm);
  }
}
