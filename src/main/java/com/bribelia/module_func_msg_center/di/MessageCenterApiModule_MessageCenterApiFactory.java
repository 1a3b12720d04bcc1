/*
 * Dagger factory that wraps the provider method of MessageCenterApiModule. Each call to get goes
 * through the static messageCenterApi, which calls the module and checks the result with
 * Preconditions.checkNotNullFromProvides, because the provider is declared non-null.
 */
package com.bribelia.module_func_msg_center.di;

import com.bribelia.module_func_msg_center.data.api.MessageCenterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessageCenterApiModule_MessageCenterApiFactory implements Factory<MessageCenterApi> {
  public final MessageCenterApiModule module;

  public MessageCenterApiModule_MessageCenterApiFactory(MessageCenterApiModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterApi get() {
    return messageCenterApi(module);
  }

  public static MessageCenterApiModule_MessageCenterApiFactory create(
      MessageCenterApiModule module) {
    return new MessageCenterApiModule_MessageCenterApiFactory(module);
  }

  public static MessageCenterApi messageCenterApi(MessageCenterApiModule instance) {
    // A null returned from the module throws here instead of flowing into an injected field.
    return Preconditions.checkNotNullFromProvides(instance.messageCenterApi());
  }
}
