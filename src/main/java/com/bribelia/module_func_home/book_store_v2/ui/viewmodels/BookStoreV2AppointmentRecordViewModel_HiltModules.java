/*
 * Registers the appointment record view model with Hilt in two parts. KeyModule adds its class to
 * the key set, which marks it as a Hilt view model, at activity-retained level. BindsModule maps
 * the same class key to the concrete instance, typed as ViewModel, inside the view model
 * component.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels;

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
 * Hilt模块注册预约记录ViewModel
 */
@OriginatingElement(
    topLevelClass = BookStoreV2AppointmentRecordViewModel.class
)
public final class BookStoreV2AppointmentRecordViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BookStoreV2AppointmentRecordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters for the key set, so a constant true serves as the entry value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The class key here must match the one in KeyModule so both maps name the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookStoreV2AppointmentRecordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookStoreV2AppointmentRecordViewModel viewModel);
  }
}
