/*
 * Writes each flow value into a Compose int state as an hour: the value is cast to Number,
 * truncated to Int and clamped to 0–23.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.flow.FlowCollector

private class HourCollector<T>(
    private val _hour: MutableIntState
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Number throws ClassCastException here. A value of 25 is stored as
        // 23.
        _hour.updateHour((value as Number).toInt())
    }

    private fun MutableIntState.updateHour(newValue: Int) {
        this.intValue = newValue.coerceIn(0, 23)
    }
}
