/*
 * Scrolls the list to its first item only while the scrolled flag is set, and clears the flag once
 * the animated scroll has finished.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class ScrollToTopCoroutine(
    private val scrolledState: MutableState<Boolean>,
    private val listState: LazyListState
) {

    suspend operator fun invoke() {
        if (scrolledState.value) {
            listState.animateScrollToItem(0, 0)
            scrolledState.value = false
        }
    }
}
