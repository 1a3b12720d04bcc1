/*
 * Writes a new value into the wrapped MutableIntState only when it differs from the current one.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.runtime.MutableIntState

internal class ScrollStateSetter(private val state: MutableIntState) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (state.intValue != value) {
            state.intValue = value
        }
    }
}
