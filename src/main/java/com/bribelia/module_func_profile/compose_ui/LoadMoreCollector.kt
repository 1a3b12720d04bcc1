/*
 * Turns the page's near-end scroll signal into next-page requests. On a true value it sets
 * isLoadingMore, advances the view model's page and calls doctorScaleList. The callback clears the
 * flag and recomputes hasMore. Its MutableState flags are shared with DoctorScaleFullScreen.
 */
package com.bribelia.module_func_profile.compose_ui

import androidx.compose.runtime.MutableState
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileDoctorScaleViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载更多收集器
 */
class LoadMoreCollector(
    private val isRefreshing: MutableState<Boolean>,
    private val isLoadingMore: MutableState<Boolean>,
    private val viewModel: ProfileDoctorScaleViewModel,
    private val hasMore: MutableState<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // A true that arrives during a pull-to-refresh is dropped without advancing the page.
            if (!isRefreshing.value) {
                isLoadingMore.value = true
                viewModel.currentPage++
                viewModel.doctorScaleList { resetLoadingAndCheckEnd(isLoadingMore, viewModel, hasMore) }
            }
        }
    }

    private companion object {
        private fun resetLoadingAndCheckEnd(
            isLoading: MutableState<Boolean>,
            viewModel: ProfileDoctorScaleViewModel,
            hasMore: MutableState<Boolean>
        ) {
            isLoading.value = false
            // Same rule as onScaleListLoaded: a short page, such as 7 items against a pageSize of
            // 20, ends paging.
            hasMore.value = viewModel.getCurrentPageSize() >= viewModel.pageSize
        }
    }
}
