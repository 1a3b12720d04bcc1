/*
 * Dagger factory that builds MessageCenterRemoteDataSource from a MessageCenterApi provider. Each
 * call to get resolves the api and passes it to newInstance, which creates a new data source every
 * time. Only the Singleton scope recorded in the metadata, applied by the component, makes the
 * instance shared.
 */
package com.bribelia.module_func_msg_center.data.datasource;

import com.bribelia.module_func_msg_center.data.api.MessageCenterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessageCenterRemoteDataSource_Factory implements Factory<MessageCenterRemoteDataSource> {
  public final Provider<MessageCenterApi> apiProvider;

  public MessageCenterRemoteDataSource_Factory(Provider<MessageCenterApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageCenterRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static MessageCenterRemoteDataSource_Factory create(Provider<MessageCenterApi> apiProvider) {
    return new MessageCenterRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Static entry used when the api is already resolved, bypassing the provider.
   */
  public static MessageCenterRemoteDataSource newInstance(MessageCenterApi api) {
    return new MessageCenterRemoteDataSource(api);
  }
}
