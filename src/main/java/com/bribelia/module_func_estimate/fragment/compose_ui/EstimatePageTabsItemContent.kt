/*
 * Renders one lazy-list row. It casts the item at the given index to EstimateV3DetailData.Data,
 * builds its click handler with EstimateNextClick and passes both to showTabContentItem. The
 * handler is remembered, so recompositions reuse it until viewModel, data or onItemClick changes.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3DetailData
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateFragmentViewModel

class EstimatePageTabsItemContent(
    val items: List<Any?>,
    val viewModel: EstimateFragmentViewModel,
    val onItemClick: () -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the item at this index is null or of another type.
        val data = items[index] as EstimateV3DetailData.Data
        val onClick: () -> Unit = remember(viewModel, data, onItemClick) {
            EstimateNextClick(viewModel, data, onItemClick)
        }
        showTabContentItem(model = data, onClick = onClick)
    }
}
