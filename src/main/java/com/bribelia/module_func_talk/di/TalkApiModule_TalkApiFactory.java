/*
 * Exposes TalkApiModule.talkApi() as a Factory: get() hands the stored module to the static
 * talkApi helper, which calls the provider method and checks what it returns.
 */
package com.bribelia.module_func_talk.di;

import com.bribelia.module_func_talk.data.api.TalkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TalkApiModule_TalkApiFactory implements Factory<TalkApi> {
  public final TalkApiModule module;

  public TalkApiModule_TalkApiFactory(TalkApiModule module) {
    this.module = module;
  }

  @Override
  public TalkApi get() {
    return talkApi(module);
  }

  public static TalkApiModule_TalkApiFactory create(TalkApiModule module) {
    return new TalkApiModule_TalkApiFactory(module);
  }

  public static TalkApi talkApi(TalkApiModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null TalkApi never enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.talkApi());
  }
}
