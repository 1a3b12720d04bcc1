/*
 * Shows the mall search suggestion results: a category list, or an empty view when no categories
 * came back. The outer composable attaches a page-exposure tracker and then picks one of the two
 * views from the list size. The list view turns scroll layout into a load-more flag, and an effect
 * watches that flag and calls the caller's onLoadMore. Each category is drawn as a surface card
 * with a type header, a thin divider and its products. The two previews feed the result view mock
 * data and show the empty view under a title row.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.LoadMore
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse
import com.bribelia.module_func_statistics.version.Log175

/**
 * Both mock categories reuse product ids 1 and 2, which is harmless because the lazy list keys
 * rows by categoryId, and those ids (1 and 2) differ.
 */
@DevicePreviews
@Composable
private fun MallSearchMatchResultPreview() {
    val mockCategories = listOf(
        MallSearchSuggestResponse.SearchCategoryItem(
            categoryName = "青少年",
            sortOrder = 2,
            categoryId = 1,
            subList = listOf(
                MallSearchSuggestResponse.SearchProductItem(
                    productConfigId = 1,
                    productName = "青少年家庭心理同行者计划",
                    thumbnailUrl = "",
                    price = "4980.00",
                    priceSuffix = "一年",
                    sellPoint = "标签",
                    highlightWord = "青",
                    businessType = 1,
                ),
                MallSearchSuggestResponse.SearchProductItem(
                    productConfigId = 2,
                    productName = "青少年家庭心理同行者计划",
                    thumbnailUrl = "",
                    price = "4980.00",
                    priceSuffix = "一年",
                    sellPoint = "标签",
                    highlightWord = "青",
                    businessType = 1,
                )
            )
        ),
        MallSearchSuggestResponse.SearchCategoryItem(
            categoryName = "成年",
            sortOrder = 3,
            categoryId = 2,
            subList = listOf(
                MallSearchSuggestResponse.SearchProductItem(
                    productConfigId = 1,
                    productName = "成年人同行者计划1",
                    thumbnailUrl = "",
                    price = "4980.00",
                    priceSuffix = "一年",
                    sellPoint = "标签",
                    highlightWord = "同行",
                    businessType = 1,
                ),
                MallSearchSuggestResponse.SearchProductItem(
                    productConfigId = 2,
                    productName = "成年人同行者计划2",
                    thumbnailUrl = "",
                    price = "4980.00",
                    priceSuffix = "一年",
                    sellPoint = "标签",
                    highlightWord = "计划",
                    businessType = 1,
                )
            )
        )
    )
    AppTheme {
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            MallSearchMatchResult(list = mockCategories)
        }
    }
}

/**
 * Calls MallSearchEmpty directly rather than passing an empty list to MallSearchMatchResult, so
 * this preview skips that composable's exposure tracking.
 */
@DevicePreviews
@Composable
private fun MallSearchMatchResultEmptyPreview() {
    AppTheme {
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "搜索内容",
                    style = MaterialTheme.typography.titleLarge
                )
            }

            Box(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                MallSearchEmpty()
            }
        }
    }
}

/**
 * 商城搜索联想词匹配结果组件
 * 显示搜索结果列表，如果没有数据则显示空页面
 *
 * @param list 搜索结果列表
 * @param hasMore 是否有更多数据
 * @param isLoading 是否正在加载
 * @param onLoadMore 加载更多回调
 */
@Composable
fun MallSearchMatchResult(
    list: List<MallSearchSuggestResponse.SearchCategoryItem> = emptyList(),
    hasMore: Boolean = false,
    isLoading: Boolean = false,
    onLoadMore: () -> Unit = {},
) {

    // The tracker sits on the outer Box, so the suggest-page show event can be logged for both the
    // empty and the non-empty branch. pageShowState is passed as active and composeViewShowState
    // as enable.
    val exposureState = LocalExposureState.current
    Box(
        modifier = Modifier.fillMaxSize()
            .trackItemExposure(
                onShow = { Log175.mallSearchSuggestpageShow() },
                active = exposureState.pageShowState,
                enable = exposureState.composeViewShowState
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // With an empty list, hasMore, isLoading and onLoadMore are never used, so no paging
        // request can start from the empty view.
        if (list.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                MallSearchEmpty()
            }
        } else {
            MallSearchMatchResultContent(
                list = list,
                hasMore = hasMore,
                isLoading = isLoading,
                onLoadMore = onLoadMore
            )
        }
    }
}

/**
 * 搜索结果内容列表
 *
 * @param list 搜索结果分类列表
 * @param hasMore 是否有更多数据
 * @param isLoading 是否正在加载
 * @param onLoadMore 加载更多回调
 */
@Composable
private fun MallSearchMatchResultContent(
    list: List<MallSearchSuggestResponse.SearchCategoryItem>,
    hasMore: Boolean,
    isLoading: Boolean,
    onLoadMore: () -> Unit,
) {
    // Remembered across recompositions, so the scroll position holds when the caller passes a
    // longer list after a page loads.
    val listState = rememberLazyListState()

    val shouldLoadMore by remember(hasMore) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            // The total includes the LoadMore footer. For example, 3 categories give 4 items, so
            // the flag turns true only once index 3, the footer, is laid out on screen.
            val totalItems = layoutInfo.totalItemsCount
            // Before the first layout no items are visible, so this falls back to -1. That value
            // cannot reach totalItems - 1 unless totalItems is 0, and the totalItems > 0 check
            // rules that case out.
            val lastVisibleItemIndex =
                layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // This is true only when the last visible index reaches totalItems - 1 and the list is
            // not empty. The condition also depends on hasMore, which is the key of the remember,
            // so the state is rebuilt when it changes.
            lastVisibleItemIndex >= totalItems - 1 && totalItems > 0 && hasMore
        }
    }

    // Keyed on the derived Boolean, the effect restarts only when it flips, so onLoadMore runs
    // once per false-to-true change rather than on every scroll frame. isLoading is checked here,
    // not in the derived state, so the end of a failed load does not start another one.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore && !isLoading) {
            onLoadMore()
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // Each key must be unique within the LazyColumn, so two categories with the same
        // categoryId would make the list throw. Stable keys let rows keep their state when
        // categories move.
        items(
            items = list,
            key = { it.categoryId.toString() }
        ) { item ->
            MallSearchMatchResultCategoryItem(
                modifier = Modifier.padding(vertical = 4.dp),
                item = item
            )
        }
        // The footer is always added, even when hasMore is false. It counts toward
        // totalItemsCount, which is why the trigger index above is the footer's index rather than
        // the last category's.
        item {
            LoadMore(hasMore, isLoading)
        }
    }
}

/**
 * 搜索分类 item
 */
@Composable
private fun MallSearchMatchResultCategoryItem(
    modifier: Modifier = Modifier,
    item: MallSearchSuggestResponse.SearchCategoryItem,
) {
    // The caller's modifier, carrying the 4.dp vertical padding, comes before background in the
    // chain. The gap between cards therefore sits outside the surface colour and shows the list
    // background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),

        verticalArrangement = Arrangement.Top,

        horizontalAlignment = Alignment.Start
    ) {
        // The header is built from the whole category item, and the divider spans the full card
        // width under it.
        MallSearchResultType(searchCategoryItem = item)
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.outlineVariant
        )
        // Products are laid out with forEach inside one lazy item, so every product in a category
        // is composed together, not lazily. A category with an empty subList shows only its header
        // and divider.
        item.subList.forEach { subItem ->
            MallSearchMatchResultItem(matchItem = subItem)
        }
    }
}
