/*
 * Renders the mall's product list with pull-to-refresh, showing either an empty placeholder or a
 * paged product list. MallListRight wraps its content in an accompanist SwipeRefresh and picks the
 * branch by whether list is empty. MallListRightContent owns one LazyListState, and two derived
 * flags read its layout through isLastItemVisible and isScrolledPastViewport. The first flag
 * drives onLoadMore through a LaunchedEffect, and the second fades in a back-to-top button. The
 * caller keeps the data and the refreshing, loading and hasMore flags; this code only reports
 * refresh and load-more requests.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.LoadMore
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_mall.R
import com.bribelia.module_func_mall.data.models.MallProductListResponse
import kotlinx.coroutines.launch

/**
 * Returns true once the last laid-out index plus one reaches the item count. For example, with 11
 * items and index 10 visible, 11 >= 11 gives true. If nothing is laid out the index falls back to
 * 0, so a one-item list counts as visible, while a list with zero items never does.
 */
fun isLastItemVisible(state: LazyListState): Boolean {
    val layoutInfo = state.layoutInfo
    val totalItemsCount = layoutInfo.totalItemsCount
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    return lastVisibleItemIndex + 1 >= totalItemsCount && totalItemsCount > 0
}

// 按可见 item 的平均高度估算内容总高度，超过视口且已离开顶部时返回 true
fun isScrolledPastViewport(state: LazyListState): Boolean {
    val layoutInfo = state.layoutInfo
    val viewportHeight = layoutInfo.viewportSize.height
    var totalVisibleHeight = 0
    layoutInfo.visibleItemsInfo.forEach { item ->
        totalVisibleHeight += item.size
    }
    // coerceAtLeast(1) prevents division by zero when no items are laid out, and the division is
    // integer. For example, visible heights 100, 120 and 140 give an average of 120; times 11
    // items that estimates 1320, which beats an 800px viewport, but the result is true only once
    // the first visible index is past 0.
    val averageItemHeight = totalVisibleHeight / layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
    val estimatedTotalHeight = averageItemHeight * layoutInfo.totalItemsCount
    return estimatedTotalHeight > viewportHeight && state.firstVisibleItemIndex > 0
}

/**
 * 商城商品列表（带下拉刷新）
 * 支持空状态显示，无数据时显示空态文案
 *
 * @param modifier 修饰符
 * @param list 商品数据列表
 * @param isRefreshing 是否正在刷新
 * @param isLoading 是否正在加载更多
 * @param hasMore 是否还有更多数据
 * @param onRefresh 下拉刷新回调
 * @param onLoadMore 加载更多回调
 */
@Composable
fun MallListRight(
    modifier: Modifier = Modifier,
    list: List<MallProductListResponse.ProductItem> = emptyList(),
    isRefreshing: Boolean = false,
    isLoading: Boolean = false,
    hasMore: Boolean = false,
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {}
) {
    // The indicator follows the caller's isRefreshing, and a pull calls onRefresh; this composable
    // never clears the flag itself.
    val refreshState = rememberSwipeRefreshState(isRefreshing = isRefreshing)
    SwipeRefresh(
        state = refreshState,
        onRefresh = onRefresh,
        modifier = modifier
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // The empty branch is also a LazyColumn, so there is still scrollable content for the
        // swipe gesture to pull on.
        if (list.isEmpty()) {
            MallListRightEmpty()
        } else {
            MallListRightContent(
                list = list,
                isLoading = isLoading,
                hasMore = hasMore,
                onLoadMore = onLoadMore
            )
        }
    }
}

/**
 * 空状态显示
 */
@Composable
fun MallListRightEmpty(
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxSize()
    ) {
        item {
            MallListRightItem()
        }
    }
}

/**
 * 商品列表内容
 *
 * @param modifier 修饰符
 * @param list 商品数据列表
 * @param isLoading 是否正在加载更多
 * @param hasMore 是否还有更多数据
 * @param onLoadMore 加载更多回调
 */
@Composable
fun MallListRightContent(
    modifier: Modifier = Modifier,
    list: List<MallProductListResponse.ProductItem> = emptyList(),
    isLoading: Boolean = false,
    hasMore: Boolean = false,
    onLoadMore: () -> Unit = {},
) {
    // This single state is read by both derived flags, drives the LazyColumn and is scrolled by
    // the back-to-top click, so all three must share it.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // 检测是否在最后一个 item 可见
    val isLastItemVisible by remember {
        // Wrapping the check in derivedStateOf means readers recompose only when the Boolean
        // flips, not on every scroll frame.
        derivedStateOf {
            isLastItemVisible(listState)
        }
    }
    val isScrolledPastViewport by remember {
        derivedStateOf { isScrolledPastViewport(listState) }
    }


    // 当最后一个 item 可见时触发加载更多
    LaunchedEffect(isLastItemVisible, hasMore, list.size) {
        // The effect restarts when visibility, hasMore or list.size changes, and isLoading is read
        // as of that launch. With list.size as a key, a new page that still leaves the footer on
        // screen asks again: 10 items growing to 20, footer still visible and hasMore true, calls
        // onLoadMore once more.
        if (isLastItemVisible && !isLoading && hasMore) {
            onLoadMore()
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // A vertical padding of 8dp plus 20dp gaps between rows changes item sizes and the
        // viewport fill, which feeds the height estimate above.
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = 8.dp),  // 添加上下内边距
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Each key joins categoryId and productConfigId, so rows keep their identity when
            // pages are appended. Two products with the same pair would produce duplicate keys,
            // which LazyColumn does not accept.
            items(
                count = list.size,
                key = { index ->
                    val item = list[index]
                    "${item.categoryId}_${item.productConfigId}"
                },
                contentType = { null }
            ) { index ->
                val item = list[index]
                MallProductItem(
                    data = item
                )
            }

            // This footer is always appended, so totalItemsCount is list.size + 1, and "last item
            // visible" really means the footer is on screen.
            item {
                LoadMore(
                    loading = isLoading,
                    flag = hasMore
                )
            }


        }

        // The button sits at the bottom end, inset 12dp from the end and 50dp from the bottom, and
        // fades in and out with the scroll flag.
        AnimatedVisibility(
            visible = isScrolledPastViewport,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 12.dp, bottom = 50.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_mall_go_top),
                contentDescription = "置顶",
                modifier = Modifier
                    .size(40.dp)
                    .noRippleClickable {
                        // scrollToItem is a suspend call, so it runs in the composition-bound
                        // scope and jumps to the top without animation.
                        coroutineScope.launch {
                            listState.scrollToItem(0)
                        }
                    },
                contentScale = ContentScale.Crop
            )
        }
    }
}


@DevicePreviews
@Composable
private fun MallListRightContentPreview() {

    // Ten sample items that differ only in their first argument.
    val list = listOf(
        MallProductListResponse.ProductItem(
            1, "青少年家庭心理同行者计划", 1, "青少年", "",
            "4980.00", "一年", "标签", 1
        ),
        MallProductListResponse.ProductItem(
            2, "青少年家庭心理同行者计划", 1, "青少年", "",
            "4980.00", "一年", "标签", 1
        ),
        MallProductListResponse.ProductItem(
            3, "青少年家庭心理同行者计划", 1, "青少年", "",
            "4980.00", "一年", "标签", 1
        ),
        MallProductListResponse.ProductItem(
            4, "青少年家庭心理同行者计划", 1, "青少年", "",
            "4980.00", "一年", "标签", 1
        ),
        MallProductListResponse.ProductItem(
            5, "青少年家庭心理同行者计划", 1, "青少年", "",
            "4980.00", "一年", "标签", 1
        ),
        MallProductListResponse.ProductItem(
            6, "青少年家庭心理同行者计划", 1, "青少年", "",
            "4980.00", "一年", "标签", 1
        ),
        MallProductListResponse.ProductItem(
            7, "青少年家庭心理同行者计划", 1, "青少年", "",
            "4980.00", "一年", "标签", 1
        ),
        MallProductListResponse.ProductItem(
            8, "青少年家庭心理同行者计划", 1, "青少年", "",
            "4980.00", "一年", "标签", 1
        ),
        MallProductListResponse.ProductItem(
            9, "青少年家庭心理同行者计划", 1, "青少年", "",
            "4980.00", "一年", "标签", 1
        ),
        MallProductListResponse.ProductItem(
            10, "青少年家庭心理同行者计划", 1, "青少年", "",
            "4980.00", "一年", "标签", 1
        )
    )
    AppTheme {
        // Passes isRefreshing = true, so the preview shows the refresh indicator over the list.
        MallListRight(
            modifier = Modifier.fillMaxWidth(),
            list = list,
            isRefreshing = true,
            isLoading = false,
            hasMore = false,
            onRefresh = {},
            onLoadMore = {}
        )
    }


}

@DevicePreviews
@Composable
private fun MallListRightContentEmptyPreview() {
    AppTheme {
        // Previews the empty placeholder on its own, without the refresh wrapper.
        MallListRightEmpty()
    }
}
