/*
 * Decides, for each new set of visible items, whether to fetch the next page of evaluations. When
 * loadingState is IDLE and the last visible item sits within three positions of the end, it calls
 * requestEvaluatePage with the keyword, SKU id, course and page index. It passes one callback that
 * marks the state LOADING and one that appends the results. loadingState gates requests, pageIndex
 * grows by one for each appended page, and evaluateList grows by concatenation.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(
    private val listState: LazyListState,
    private val viewModel: ProductDetailViewModel,
    private val keyword: MutableState<String>,
    private val course: State<ProductDetailInfo.Course?>,
    private val courseAll: MutableState<ProductDetailInfo.Course.All?>,
    private val loadingState: MutableState<LoadingState>,
    private val pageIndex: MutableIntState,
    private val evaluateList: MutableState<List<ProductEvaluateInfo.Data>>
) : FlowCollector<List<LazyListItemInfo>> {

    override suspend fun emit(value: List<LazyListItemInfo>) {
        checkLoadMore(value)
    }

    /**
     * Checks if we should load more data based on the visible items.
     */
    private suspend fun checkLoadMore(list: List<LazyListItemInfo>) {
        // The last visible item is the one at the bottom of the viewport
        val lastVisibleItemIndex = list.lastOrNull()?.index ?: 0
        // The total comes from the list state's current layout, not from the emitted items, so it
        // counts every item in the list, visible or not.
        val totalItemsCount = listState.layoutInfo.totalItemsCount

        // Check if we are close to the end of the list and not already loading
        val shouldLoadMore = getLoadingState(loadingState) == LoadingState.IDLE &&
                lastVisibleItemIndex >= totalItemsCount - 3 && // Pre-fetch when 3 items from the end
                totalItemsCount > 0

        // Example: with 20 items and the last visible index at 17, 17 >= 17 triggers a request,
        // while 16 does not; an empty list never triggers, and LOADING or NO_MORE_DATA blocks it.
        if (shouldLoadMore) {
            // When course is null, the SKU id sent is 0.
            requestEvaluatePage(
                viewModel,
                keyword.value,
                course.value?.productSkuId ?: 0,
                courseAll.value,
                getPageIndex(pageIndex),
                {
                    loadingState.markLoading()
                },
                { newItems, hasMore ->
                    evaluateList.appendItems(
                        pageIndex,
                        loadingState,
                        newItems,
                        hasMore
                    )
                }
            )
        }
    }

    private fun MutableState<LoadingState>.markLoading() {
        setLoadingState(this, LoadingState.LOADING)
    }

    private fun MutableState<List<ProductEvaluateInfo.Data>>.appendItems(
        pageIndex: MutableIntState,
        loadingState: MutableState<LoadingState>,
        newItems: List<ProductEvaluateInfo.Data>,
        hasMore: Boolean
    ) {
        // Update the list state with the newly fetched items
        setEvaluateList(this, getEvaluateList(this) + newItems)
        setPageIndex(pageIndex, getPageIndex(pageIndex) + 1)
        // A false hasMore moves the state to NO_MORE_DATA, which stops this collector from
        // requesting again until something sets the state back to IDLE.
        setLoadingState(loadingState, if (hasMore) LoadingState.IDLE else LoadingState.NO_MORE_DATA)
    }
}
