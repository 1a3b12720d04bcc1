/*
 * Suspend effect tied to a LazyListState: a snapshotFlow reads values through
 * FirstVisibleOffsetProvider, ScrollOffsetFlow feeds each one into the shared index, title and
 * visibility state, and UnitFlowCollector receives the results.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class ScrollSyncEffect(
    private val listState: LazyListState,
    private val visibleIndex: MutableIntState,
    private val visibleTitle: MutableState<String>,
    private val lastIndex: MutableIntState,
    private val threshold: Float,
    private val showTitle: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(FirstVisibleOffsetProvider(listState))
            .let { flow ->
                ScrollOffsetFlow(flow, visibleIndex, visibleTitle, lastIndex, threshold, showTitle)
            }
            .distinctUntilChanged()
            .collect(UnitFlowCollector)
    }
}
