/*
 * Adapts HomeApiModule.homeApi() to the Factory interface. get() delegates to the static homeApi,
 * which calls the module method and rejects a null result through checkNotNullFromProvides,
 * because the method is declared NotNull.
 */
package com.bribelia.module_func_home.home_page_v4.di;

import com.bribelia.module_func_home.home_page_v4.data.api.HomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeApiModule_HomeApiFactory implements Factory<HomeApi> {
  public final HomeApiModule module;

  public HomeApiModule_HomeApiFactory(HomeApiModule module) {
    this.module = module;
  }

  @Override
  public HomeApi get() {
    return homeApi(module);
  }

  public static HomeApiModule_HomeApiFactory create(HomeApiModule module) {
    return new HomeApiModule_HomeApiFactory(module);
  }

  /**
   * Static, so the graph can invoke the provider with just a module instance and no factory
   * object.
   */
  public static HomeApi homeApi(HomeApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.homeApi());
  }
}
