package com.bribelia.module_func_home.book_store_v2.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

//滚动到指定项，并扣除头部与状态栏高度带来的偏移
suspend fun scrollToItem(
    lazyListState: LazyListState,
    index: Int, //滚动的列表下标
    scrollOffset: Int,
    headerHeight: MutableState<Int>,
    statusBarHeight: MutableState<Int>,
) {
    val headerHeightValue = readHeaderHeight(headerHeight)
    val statusBarHeightValue = readStatusBarHeight(statusBarHeight)
    // With header 100, status bar 40 and scrollOffset 20, the offset is -120, so the item stops
    // 120 pixels below the top.
    lazyListState.animateScrollToItem(index, scrollOffset = -(headerHeightValue + statusBarHeightValue - scrollOffset))
}
