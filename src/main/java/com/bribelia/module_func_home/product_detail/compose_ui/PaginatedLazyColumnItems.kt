/*
 * Fills a LazyColumn with a fixed header, one row per loaded evaluation and a trailing
 * loading-state item, and can be passed directly as the column's content lambda. The header gets
 * the course list, selected course, view model and keyword list. The rows use the evaluation list
 * as read once when the content is built, and the footer shows loadingState.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel

class PaginatedLazyColumnItems(
    private val courses: MutableState<List<ProductDetailInfo.Course.All>>,
    private val course: MutableState<ProductDetailInfo.Course.All>,
    private val viewModel: ProductDetailViewModel,
    private val keywords: MutableState<List<String>>,
    private val evaluateList: MutableState<List<ProductEvaluateInfo.Data>>,
    private val loadingState: MutableState<LoadingState>
) : LazyListScope.() -> Unit {

    override fun invoke(p1: LazyListScope): Unit {
        return populateLazyColumn(p1)
    }

    fun populateLazyColumn(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // --- Add the first item ---
            item {
                EvaluationItemContent(
                    courseListState = courses,
                    courseState = course,
                    viewModel = viewModel,
                    keywordListState = keywords
                )
            }

            // --- Add the list items ---
            val currentList = getEvaluateList(evaluateList)
            // The rows index into the currentList read above, so the count and the row contents
            // come from the same read; the lazy list holds size plus two items in total.
            items(
                count = currentList.size,
                contentType = { _ -> null }
            ) { row ->
                EvaluationRowContent(
                    currentList = currentList,
                    row = row
                )
            }

            // --- Add the final item ---
            item {
                LoadingStateItemContent(
                    loadingState = loadingState
                )
            }
        }
    }
}
