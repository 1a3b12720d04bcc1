/*
 * Provides one shared INSTANCE, created when the class loads; the class has no instance fields or
 * methods of its own.
 */
package com.bribelia.module_func_home.book_store;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class BookStoreConstant {
   public static final int $stable = 0;
   @NotNull
   public static final BookStoreConstant INSTANCE = new BookStoreConstant();
}
