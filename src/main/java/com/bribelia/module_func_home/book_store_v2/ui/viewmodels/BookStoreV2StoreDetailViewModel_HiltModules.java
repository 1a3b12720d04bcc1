/*
 * Registers the store-detail view model with Hilt's view model lookup in two halves. A key module
 * in the activity-retained component adds a true entry keyed by the class, marking that key as
 * known. A binds module in the view model component maps the same class key to the view model
 * instance.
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
    topLevelClass = BookStoreV2StoreDetailViewModel.class
)
public final class BookStoreV2StoreDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BookStoreV2StoreDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present, so any caller checks the key and not this value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body is needed: the binding reuses however the view model itself is constructed and
     * exposes it as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookStoreV2StoreDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookStoreV2StoreDetailViewModel viewModel);
  }
}
