/*
 * Click action with no arguments that forwards the stored item data to the view model when
 * invoked.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import com.bribelia.module_func_estimate.mvvm.response.EstimateV3DetailData
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateFragmentViewModel

/**
 * 点击测试
 */
class EstimateNextClick(
    private val viewModel: EstimateFragmentViewModel,
    private val data: EstimateV3DetailData.Data,
    private val callback: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        // The flag is true only when no callback was given, and the callback itself is never
        // called here.
        viewModel.toEstimateNext(data, callback == null)
    }

}
