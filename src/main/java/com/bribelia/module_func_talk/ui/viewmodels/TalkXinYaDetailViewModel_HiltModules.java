/*
 * Registers TalkXinYaDetailViewModel with Hilt's view model maps through two Dagger modules that
 * share one LazyClassKey. BindsModule, in ViewModelComponent, maps the key to the view model
 * itself. KeyModule, in ActivityRetainedComponent, adds a marker entry to the key set under the
 * same key.
 */
package com.bribelia.module_func_talk.ui.viewmodels;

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
    topLevelClass = TalkXinYaDetailViewModel.class
)
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TalkXinYaDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "nullness:type.argument",
      "nullness:method.invocation"
  })
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TalkXinYaDetailViewModel.class)
    @SuppressWarnings("nullness")
    public abstract ViewModel binds(TalkXinYaDetailViewModel vm);

  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "nullness:type.argument",
      "nullness:method.invocation"
  })
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TalkXinYaDetailViewModel.class)
    @SuppressWarnings("nullness")
    public static boolean provide() {
      // Only the key's presence matters here; the constant true carries no further meaning.
      return true;
    }


  }
}
