/*
 * Holds two lazy-list item lambdas, a 60dp loading placeholder and the list footer. Each is
 * created once in the object, so every list that references them reuses the same instance.
 */
package com.bribelia.module_func_home.book_store_v2.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bribelia.module_business_base.compose_widget.LoadingPlaceholder
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2ListFooter

internal object ComposableSingletonsBookStoreV2AppointmentRecordScreenKt {
  val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingPlaceholder(height = 60.dp)
  }

  val footerItem: @Composable LazyItemScope.() -> Unit = {
    BookStoreV2ListFooter()
  }
}
