package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.runtime.Composable

/**
 * One shared instance serves all callers; the class holds no state.
 */
object ComposableSingletonsEstimatePageKt {

    // Empty content slot; emits nothing.
    @Composable
    fun estimatePageContentB() {
    }

    // Empty content slot; emits nothing.
    @Composable
    fun estimatePageContentA() {
    }
}
