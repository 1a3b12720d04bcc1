/*
 * Builds ProfileCenterViewModel for Dagger from two providers, one for the repository and one for
 * the Application. The constructor only stores the providers, and get() resolves both and passes
 * them to newInstance, which calls the ViewModel constructor.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel;

import android.app.Application;

import com.bribelia.module_func_profile.mvvm.repository.ProfileCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileCenterViewModel_Factory implements Factory<ProfileCenterViewModel> {
  public final Provider<ProfileCenterRepository> repositoryProvider;

  public final Provider<Application> applicationProvider;

  public ProfileCenterViewModel_Factory(Provider<ProfileCenterRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileCenterViewModel get() {
    // Both providers are read on each call, repository first and then application, so every get()
    // yields a new ViewModel.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static ProfileCenterViewModel_Factory create(
      Provider<ProfileCenterRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new ProfileCenterViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Static path to the same constructor, for callers that already hold both objects.
   */
  public static ProfileCenterViewModel newInstance(ProfileCenterRepository repository,
      Application application) {
    return new ProfileCenterViewModel(repository, application);
  }
}
