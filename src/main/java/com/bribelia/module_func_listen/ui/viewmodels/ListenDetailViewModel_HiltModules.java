/*
 * Declares two Hilt modules that register ListenDetailViewModel for Hilt's view model lookup.
 * BindsModule, installed in ViewModelComponent, puts the view model into the ViewModel map under a
 * lazy class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to
 * the set marked HiltViewModelMap.KeySet.
 */
package com.bribelia.module_func_listen.ui.viewmodels;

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

@OriginatingElement(topLevelClass = ListenDetailViewModel.class)
public final class ListenDetailViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(ListenDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ListenDetailViewModel listenDetailViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(ListenDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is a constant true; only the presence of the class key in the key set
            // carries information.
            return true;
        }
    }
}
