/*
 * Turns each true value of a near-bottom signal into a next-page request: it bumps the view
 * model's page counter, calls teenagerList, and lets that callback clear loading and recompute
 * hasMore.
 */
package com.bribelia.module_func_home.young_child.compose_page

import androidx.compose.runtime.MutableState
import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector constructor(
    private val refreshing: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val viewModel: YoungChildViewModel,
    private val hasMore: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Ignored during a pull-to-refresh, because onRefresh resets the page to 1 itself.
        if (value && !refreshing.value) {
            loading.value = true
            viewModel.currentPage += 1
            viewModel.teenagerList {
                loading.value = false
                // 根据返回数据判断是否还有更多
                hasMore.value = viewModel.currentPageSize >= viewModel.pageSize
            }
        }
    }
}
