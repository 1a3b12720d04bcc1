/*
 * Wraps a fixed time string and a Compose text state as a no-argument function, so calling it
 * hands both to writeSelectedTime.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.runtime.MutableState

class SetValueAction(
    private val time: String,
    private val state: MutableState<String>
) : () -> Unit {

    private fun setValue() {
        writeSelectedTime(state, time)
    }

    override fun invoke() {
        setValue()
    }
}
