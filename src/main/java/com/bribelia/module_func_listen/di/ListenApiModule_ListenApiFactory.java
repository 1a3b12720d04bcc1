/*
 * Dagger factory that exposes ListenApiModule.listenApi as a Factory<ListenApi>; get delegates to
 * the static listenApi helper with the stored module.
 */
package com.bribelia.module_func_listen.di;

import com.bribelia.module_func_listen.data.api.ListenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ListenApiModule_ListenApiFactory implements Factory<ListenApi> {
  public final ListenApiModule module;

  public ListenApiModule_ListenApiFactory(ListenApiModule module) {
    this.module = module;
  }

  @Override
  public ListenApi get() {
    return listenApi(module);
  }

  public static ListenApiModule_ListenApiFactory create(ListenApiModule module) {
    return new ListenApiModule_ListenApiFactory(module);
  }

  public static ListenApi listenApi(ListenApiModule instance) {
    // checkNotNullFromProvides throws if the provider returns null, because the binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.listenApi());
  }
}
