/*
 * Writes each flow value into a Compose int state as a minute: the value is cast to Number,
 * truncated to Int and clamped to 0–59.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.flow.FlowCollector

private class MinuteCollector<T>(
    private val _minute: MutableIntState
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Number throws ClassCastException here. A value of 61.7 becomes 61
        // and is stored as 59.
        _minute.updateMinute((value as Number).toInt())
    }

    private fun MutableIntState.updateMinute(newValue: Int) {
        this.intValue = newValue.coerceIn(0, 59)
    }
}
