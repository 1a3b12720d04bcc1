/*
 * Dagger factory that produces the DiscoverApi by calling discoverApi() on a stored
 * DiscoverApiModule instance. get() delegates to the static discoverApi helper, which rejects a
 * null result before handing the API on to whatever requests it.
 */
package com.bribelia.module_func_discover.di;

import com.bribelia.module_func_discover.data.api.DiscoverApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverApiModule_DiscoverApiFactory implements Factory<DiscoverApi> {
  public final DiscoverApiModule module;

  public DiscoverApiModule_DiscoverApiFactory(DiscoverApiModule module) {
    this.module = module;
  }

  @Override
  public DiscoverApi get() {
    return discoverApi(module);
  }

  public static DiscoverApiModule_DiscoverApiFactory create(DiscoverApiModule module) {
    return new DiscoverApiModule_DiscoverApiFactory(module);
  }

  public static DiscoverApi discoverApi(DiscoverApiModule instance) {
    // checkNotNullFromProvides throws if the @Provides method returned null, so a failed API
    // creation fails here rather than as a null inside the data source.
    return Preconditions.checkNotNullFromProvides(instance.discoverApi());
  }
}
