/*
 * Suspends until the list jumps straight to the item at index, without animating.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToIndex(state: LazyListState, index: Int) {
    state.scrollToItem(index)
}
