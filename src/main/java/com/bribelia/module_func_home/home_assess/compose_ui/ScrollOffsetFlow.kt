/*
 * Flow of Unit wrapped around a flow of ints: collecting it subscribes to source through a
 * ScrollOffsetFlowCollector, which gets the downstream collector along with the shared index,
 * title, threshold and visibility state.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScrollOffsetFlow(
    private val source: Flow<Int>,
    private val visibleIndex: MutableIntState,
    private val visibleTitle: MutableState<String>,
    private val lastIndex: MutableIntState,
    private val threshold: Float,
    private val showTitle: MutableState<Boolean>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(ScrollOffsetFlowCollector(collector, visibleIndex, visibleTitle, lastIndex, threshold, showTitle))
    }
}
