/*
 * Writes the list's last index into lastIndexState and jumps there without animation; a null list
 * state stores 0 and scrolls nothing.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

suspend fun scrollToLastItem(
    listState: LazyListState?,
    lastIndexState: MutableIntState,
) {
    val info = listState?.layoutInfo
    // A null state counts as one item, so this gives 0, and an empty list gives -1, which is
    // clamped to 0 below.
    val lastIndex = (info?.totalItemsCount ?: 1) - 1
    lastIndexState.intValue = if (lastIndex < 0) 0 else lastIndex

    val scrollTarget = if (lastIndexState.intValue > 0) lastIndexState.intValue else 0
    listState?.scrollToItem(scrollTarget)
}
