/*
 * Each collect starts a fresh collection of the source through a FilterCollector wrapping the
 * caller's collector.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow.filter { !it } 的展开实现
class FilteredFlow<T>(
    private val source: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(FilterCollector(collector))
    }
}
