/*
 * Adapts the module's provider method to the Factory interface. get forwards the held module to
 * the static bookStoreV2Api, which calls the module method and passes the result through a
 * non-null check. create pairs a module instance with a new factory.
 */
package com.bribelia.module_func_home.book_store_v2.di;

import com.bribelia.module_func_home.book_store_v2.data.api.BookStoreV2Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookStoreV2ApiModule_BookStoreV2ApiFactory implements Factory<BookStoreV2Api> {
  public final BookStoreV2ApiModule module;

  public BookStoreV2ApiModule_BookStoreV2ApiFactory(BookStoreV2ApiModule module) {
    this.module = module;
  }

  @Override
  public BookStoreV2Api get() {
    return bookStoreV2Api(module);
  }

  public static BookStoreV2Api bookStoreV2Api(BookStoreV2ApiModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws at this point, so a null
    // api never reaches the data source that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.bookStoreV2Api());
  }

  public static BookStoreV2ApiModule_BookStoreV2ApiFactory create(BookStoreV2ApiModule module) {
    return new BookStoreV2ApiModule_BookStoreV2ApiFactory(module);
  }
}
