/*
 * Click action that flips a Boolean state and marks the inline constraint set as dirty, so its
 * constraints are taken as changed.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ExchangeDialogToggleAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        dsl.knownDirty = true
    }
}
