/*
 * Holds four lazy-list item lambdas: a 240dp loading placeholder, a fixed section title, a list
 * footer and an empty view. As object properties, each is created once and shared by every list
 * that references it, so recomposition reuses the same item content.
 */
package com.bribelia.module_func_home.book_store_v2.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bribelia.module_business_base.compose_widget.LoadingPlaceholder
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2EmptyView
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2ListFooter
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2SectionTitle

internal object ComposableSingletonsBookStoreV2StoreListScreenKt {
  val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingPlaceholder(height = 240.dp)
  }

  val sectionTitleItem: @Composable LazyItemScope.() -> Unit = {
    BookStoreV2SectionTitle(title = "全部门店")
  }

  val footerItem: @Composable LazyItemScope.() -> Unit = {
    BookStoreV2ListFooter()
  }

  val emptyItem: @Composable LazyItemScope.() -> Unit = {
    BookStoreV2EmptyView()
  }
}
