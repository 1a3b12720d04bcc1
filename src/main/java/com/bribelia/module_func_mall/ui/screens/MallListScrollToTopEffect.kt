/*
 * Jumps a lazy list back to its first item without animation, suspending until the jump is done.
 */
package com.bribelia.module_func_mall.ui.screens

import androidx.compose.foundation.lazy.LazyListState

suspend fun MallListScrollToTopEffect(state: LazyListState) {
    state.scrollToItem(0)
}
