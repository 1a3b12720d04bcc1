/*
 * Starts load-more checks for an evaluation list by turning its visible-item layout into a flow
 * and feeding that flow to a LoadMoreCollector built from the same state holders.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel

// Watches the visible items of the list and hands them to the load-more collector.
class ScrollObserver(
    private val listState: LazyListState,
    private val viewModel: ProductDetailViewModel,
    private val keyword: MutableState<String>,
    private val course: State<ProductDetailInfo.Course?>,
    private val courseAll: MutableState<ProductDetailInfo.Course.All?>,
    private val loadingState: MutableState<LoadingState>,
    private val pageIndex: MutableIntState,
    private val evaluateList: MutableState<List<ProductEvaluateInfo.Data>>
) {

    /**
     * Collects the visible items of the list until the coroutine is cancelled.
     */
    suspend fun observe() {
        // snapshotFlow re-reads visibleItemsInfo whenever the snapshot state it reads changes and
        // emits only values that differ from the last one, so an unchanged layout causes no
        // load-more check. collect suspends here, so observe needs its own coroutine.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collect(
                LoadMoreCollector(
                    listState,
                    viewModel,
                    keyword,
                    course,
                    courseAll,
                    loadingState,
                    pageIndex,
                    evaluateList
                )
            )
    }
}
