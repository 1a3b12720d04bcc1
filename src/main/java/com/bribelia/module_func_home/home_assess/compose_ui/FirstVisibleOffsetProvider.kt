/*
 * Reads the list's first visible item scroll offset as a zero-argument function for snapshotFlow.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.lazy.LazyListState

class FirstVisibleOffsetProvider(private val state: LazyListState) : Function0<Int> {
    override fun invoke(): Int {
        return state.firstVisibleItemScrollOffset
    }
}
