/*
 * Registers the book store view model with Hilt's view model lookup in two halves. A key module in
 * the activity-retained component adds a true entry keyed by the class, marking that key as known.
 * A binds module in the view model component maps that class key to the instance.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels;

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
    topLevelClass = BookStoreV2ViewModel.class
)
public final class BookStoreV2ViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BookStoreV2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the boolean carries no choice.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the injected view model as a plain ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookStoreV2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookStoreV2ViewModel viewModel);
  }
}
