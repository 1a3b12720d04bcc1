/*
 * Wraps a downstream collector and decides for each emitted value whether to pass it on.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import kotlinx.coroutines.flow.FlowCollector

// Flow.filter { !it } 的展开实现：只向下游发送 false
class FilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-Boolean value makes this cast throw.
        if (!(value as Boolean)) {
            collector.emit(value)
        }
    }
}
