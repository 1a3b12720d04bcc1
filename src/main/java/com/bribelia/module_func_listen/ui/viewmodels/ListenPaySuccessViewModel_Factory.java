/*
 * Builds ListenPaySuccessViewModel instances for Dagger from three providers: a SavedStateHandle,
 * a ListenRepository and the Application. The constructor and create only store the providers, so
 * no dependency is requested until get runs. Each call to get asks all three providers for a value
 * and passes the values to newInstance, which calls the view model constructor directly.
 */
package com.bribelia.module_func_listen.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.bribelia.module_func_listen.data.repository.ListenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenPaySuccessViewModel_Factory implements Factory<ListenPaySuccessViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<ListenRepository> repositoryProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    @Override
    public ListenPaySuccessViewModel get() {
        // The arguments are taken in the constructor's order: saved state handle, then repository,
        // then application. The fields are declared in a different order, so the order of this
        // call must not be changed to follow them.
        return newInstance(this.savedStateHandleProvider.get(), this.repositoryProvider.get(), this.applicationProvider.get());
    }

    public ListenPaySuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ListenRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ListenPaySuccessViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ListenRepository> repositoryProvider, Provider<Application> applicationProvider) {
        return new ListenPaySuccessViewModel_Factory(savedStateHandleProvider, repositoryProvider, applicationProvider);
    }

    /**
     * This is a static method, so callers that already hold the three dependencies can build the
     * view model without creating a factory.
     */
    public static ListenPaySuccessViewModel newInstance(SavedStateHandle savedStateHandle, ListenRepository listenRepository, Application application) {
        return new ListenPaySuccessViewModel(savedStateHandle, listenRepository, application);
    }
}
