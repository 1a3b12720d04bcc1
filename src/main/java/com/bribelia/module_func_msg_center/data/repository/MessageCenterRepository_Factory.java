/*
 * Dagger factory for MessageCenterRepository, which depends on MessageCenterRemoteDataSource. Each
 * call to get pulls a data source from sourceProvider and passes it to newInstance, so a new
 * repository is built per call. Only the Singleton scope in the metadata, applied by the
 * component, makes it shared.
 */
package com.bribelia.module_func_msg_center.data.repository;

import com.bribelia.module_func_msg_center.data.datasource.MessageCenterRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessageCenterRepository_Factory implements Factory<MessageCenterRepository> {
  public final Provider<MessageCenterRemoteDataSource> sourceProvider;

  public MessageCenterRepository_Factory(Provider<MessageCenterRemoteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MessageCenterRepository get() {
    // The provider is asked at call time, not in the constructor, so the data source is resolved
    // only when a repository is requested.
    return newInstance(sourceProvider.get());
  }

  public static MessageCenterRepository_Factory create(
      Provider<MessageCenterRemoteDataSource> sourceProvider) {
    return new MessageCenterRepository_Factory(sourceProvider);
  }

  public static MessageCenterRepository newInstance(MessageCenterRemoteDataSource source) {
    return new MessageCenterRepository(source);
  }
}
