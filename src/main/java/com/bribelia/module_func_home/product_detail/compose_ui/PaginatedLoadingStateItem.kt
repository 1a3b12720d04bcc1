/*
 * Fills the trailing item of a paginated list according to the current loading state, showing
 * LoadingIndicator while loading and NoMoreDataView once no more data exists.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PaginatedLoadingStateItem(
    private val loadingState: MutableState<LoadingState>
) {

    @Composable
    fun LoadingStateItemContent(scope: LazyItemScope) {
        // Every other LoadingState value falls into the empty else branch, so the item draws
        // nothing.
        when (loadingState.getLoadingState()) {
            LoadingState.LOADING -> {
                LoadingIndicator()
            }

            LoadingState.NO_MORE_DATA -> {
                NoMoreDataView()
            }

            else -> { }
        }
    }
}
