/*
 * Shows the evaluation header inside one lazy-list item. It emits EvaTypeView, built from the
 * course list, the selected course and the view model, and then EvaTagView, built from the tags
 * state.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel

internal class EvaluationItemContent(
    private val courseListState: MutableState<List<ProductDetailInfo.Course.All>>,
    private val selectedCourseState: MutableState<ProductDetailInfo.Course.All?>,
    private val viewModel: ProductDetailViewModel,
    private val tagsState: MutableState<List<String>>
) {

    @Composable
    fun EvaluationItemContent(scope: LazyItemScope) {
        // The MutableState holders are passed on as they are, not their current values.
        EvaTypeView(
            courseListState,
            selectedCourseState,
            viewModel
        )
        EvaTagView(
            tagsState
        )
    }
}
