/*
 * Shows mall search results as a scrollable list of categories, each followed by its products, or
 * a centered empty-state placeholder when there are none. MallSearchResult reads two flags from
 * LocalExposureState, attaches a page-show log event through trackItemExposure, and passes a
 * non-empty list to MallSearchResultContent. That composable renders one lazy item per category
 * plus a LoadMore footer. It calls onLoadMore when the footer scrolls into view while hasMore is
 * true and isLoading is false. The caller owns the list and both flags, and this code only asks
 * for the next page.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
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

@DevicePreviews
@Composable
fun MallSearchResultPreview() {
    // The LazyColumn keys are built from each category's categoryId, and Compose requires lazy
    // keys to be unique, so sample categories must not share a categoryId.
    val list = listOf(
        MallSearchSuggestResponse.SearchCategoryItem(
            "青少年", 2, 1,
            listOf(
                MallSearchSuggestResponse.SearchProductItem(
                    1, "青少年家庭心理同行者计划", "", "4980.00", "一年", "标签", "青", 1
                ),
                MallSearchSuggestResponse.SearchProductItem(
                    2, "青少年家庭心理同行者计划", "", "4980.00", "一年", "标签", "青", 1
                )
            )
        ),
        MallSearchSuggestResponse.SearchCategoryItem(
            "成年", 3, 2,
            listOf(
                MallSearchSuggestResponse.SearchProductItem(
                    1, "成年人同行者计划1", "", "4980.00", "一年", "标签", "同行", 1
                ),
                MallSearchSuggestResponse.SearchProductItem(
                    2, "成年人同行者计划2", "", "4980.00", "一年", "标签", "计划", 1
                )
            )
        )
    )
    AppTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            MallSearchResult(list = list)
        }
    }
}

@Composable
fun MallSearchResult(
    list: List<MallSearchSuggestResponse.SearchCategoryItem> = emptyList(),
    isLoading: Boolean = false,
    hasMore: Boolean = false,
    onLoadMore: () -> Unit = {}
) {
    val composeViewShowState = LocalExposureState.current.composeViewShowState
    val pageShowState = LocalExposureState.current.pageShowState
    // The exposure modifier wraps the whole result box, so the page-show event is tied to this
    // screen whether it shows the empty state or the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .trackItemExposure(
                enable = composeViewShowState,
                active = pageShowState,
                onShow = {
                    Log175.mallSearchResultpageShow()
                }
            )
    ) {
        // An empty list never builds the lazy list, so no scroll-based onLoadMore can fire. Paging
        // starts only once at least one category is present.
        if (list.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                MallSearchEmpty()
            }
        } else {
            MallSearchResultContent(list, isLoading, hasMore, onLoadMore)
        }
    }
}

@DevicePreviews
@Composable
fun MallSearchResultEmptyPreview() {
    AppTheme {
        MallSearchResult(emptyList())
    }
}

@Composable
fun MallSearchResultCategoryItem(
    modifier: Modifier = Modifier,
    item: MallSearchSuggestResponse.SearchCategoryItem
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // 商品分类
        MallSearchResultType(searchCategoryItem = item)
        // 分割线
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.outlineVariant
        )

        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Products are a plain Column inside a single lazy item, so all products of a category
            // are composed together rather than lazily.
            item.subList.forEach { categoryItem ->
                MallSearchProductItem(searchItem = categoryItem)
            }
        }

        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
    }
}

@Composable
private fun MallSearchResultContent(list: List<MallSearchSuggestResponse.SearchCategoryItem>, isLoading: Boolean, hasMore: Boolean, onLoadMore: () -> Unit) {
    // hasMore is a plain parameter, not Compose state, so derivedStateOf cannot observe it.
    // remember(hasMore) rebuilds the derived value whenever the flag changes.
    val listState = rememberLazyListState()
    // 加载状态：避免重复触发
    val shouldLoadMore by remember(hasMore) {
        // Both the scroll position and the hasMore flag feed this value. The footer
        // item is the last index, so this is true only once the footer is on screen. Example: 3
        // categories plus the footer give totalItemsCount 4, so the footer must reach index 3.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItemsCount = layoutInfo.totalItemsCount
            // With nothing laid out, the index falls back to -1. If totalItemsCount were 0, -1 >=
            // -1 would pass, which is why the totalItemsCount > 0 check follows.
            val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1

            // 条件：已滚动到最后一项、列表非空、还有更多数据
            lastVisibleItemIndex >= totalItemsCount - 1 &&
                    totalItemsCount > 0 &&
                    hasMore
        }
    }
    // Keyed on the derived Boolean, so onLoadMore runs once per false-to-true change. Staying at
    // the bottom does not call it again. 当前未加载 is checked here, not in the derived state, so
    // the end of a failed load does not start another one.
    LaunchedEffect(shouldLoadMore) {
        // isLoading is read only when the effect starts. If shouldLoadMore turns true during a
        // load, the call is skipped until the footer leaves and re-enters the screen or hasMore
        // changes.
        if (shouldLoadMore && !isLoading) {
            onLoadMore()
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // contentType is null for every category, so category rows are all treated as a single
        // type for reuse.
        items(
            count = list.size,
            key = { index -> list[index].categoryId.toString() },
            contentType = { null },
            itemContent = { index ->
                MallSearchResultCategoryItem(item = list[index])
            }
        )

        // The footer is always appended, even when hasMore is false, so it is always the last
        // index that shouldLoadMore compares against. LoadMore decides what to show from both
        // flags.
        item {
            LoadMore(isLoading, hasMore)
        }
    }
}
