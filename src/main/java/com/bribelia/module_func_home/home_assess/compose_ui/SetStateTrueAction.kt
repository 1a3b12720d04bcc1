/*
 * Invoking the object sets the wrapped MutableState to true. Repeated calls leave it true.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState

/**
 * 一个通用 Action：将 [MutableState] 设为 true。
 */
internal class SetStateTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
