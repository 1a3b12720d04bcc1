/*
 * Dagger factory that wraps the module's provider method. get delegates to the static
 * digitalTwinApi helper, which calls the module and rejects a null result before handing the API
 * back.
 */
package com.bribelia.module_func_profile.di;

import com.bribelia.module_func_profile.data.api.DigitalTwinApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DigitalTwinApiModule_DigitalTwinApiFactory implements Factory<DigitalTwinApi> {
  public final DigitalTwinApiModule module;

  public DigitalTwinApiModule_DigitalTwinApiFactory(DigitalTwinApiModule module) {
    this.module = module;
  }

  @Override
  public DigitalTwinApi get() {
    // get does no caching itself, so each call reaches the module's provider again.
    return digitalTwinApi(module);
  }

  public static DigitalTwinApiModule_DigitalTwinApiFactory create(DigitalTwinApiModule module) {
    return new DigitalTwinApiModule_DigitalTwinApiFactory(module);
  }

  public static DigitalTwinApi digitalTwinApi(DigitalTwinApiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the provider returns null, so
    // callers never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.digitalTwinApi());
  }
}
