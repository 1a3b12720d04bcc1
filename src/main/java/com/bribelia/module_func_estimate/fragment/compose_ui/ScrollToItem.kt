/*
 * Suspends until the lazy list jumps, without animation, to the given index.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToItem(state : LazyListState, index:Int){
    state.scrollToItem(index)
}
