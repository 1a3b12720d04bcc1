/*
 * Holds composable slots for the V3 page: one renders EmptyScale with the given lazy item scope as
 * receiver, the other emits nothing.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsEstimateV3PageKt {

    @Composable
    fun v3PageItemContent(scope: LazyItemScope) {
        with(scope) {
            EmptyScale()
        }
    }

    // Empty content slot; emits nothing.
    @Composable
    fun v3PageContent() {
    }
}
