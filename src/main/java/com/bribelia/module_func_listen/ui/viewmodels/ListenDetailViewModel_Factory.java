/*
 * Builds ListenDetailViewModel instances for Dagger. The constructor and create only store the two
 * providers, so nothing is resolved until get runs. Each call to get then asks both providers for
 * a value and passes them to newInstance, which calls the view model constructor.
 */
package com.bribelia.module_func_listen.ui.viewmodels;

import android.app.Application;

import com.bribelia.module_func_listen.data.repository.ListenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenDetailViewModel_Factory implements Factory<ListenDetailViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<ListenRepository> repositoryProvider;

    @Override
    public ListenDetailViewModel get() {
        // The repository comes first and the application second, matching the
        // ListenDetailViewModel constructor rather than the order the fields are declared.
        return newInstance(this.repositoryProvider.get(), this.applicationProvider.get());
    }

    public ListenDetailViewModel_Factory(Provider<ListenRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ListenDetailViewModel_Factory create(Provider<ListenRepository> repositoryProvider, Provider<Application> applicationProvider) {
        return new ListenDetailViewModel_Factory(repositoryProvider, applicationProvider);
    }

    public static ListenDetailViewModel newInstance(ListenRepository listenRepository, Application application) {
        return new ListenDetailViewModel(listenRepository, application);
    }
}
