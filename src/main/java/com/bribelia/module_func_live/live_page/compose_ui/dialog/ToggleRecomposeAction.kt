/*
 * Flips the boolean state, which invalidates whatever reads it, and sets knownDirty on the inline
 * DSL constraint set.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleRecomposeAction(private val state: MutableState<Boolean>, private val dsl: ConstraintSetForInlineDsl) :
    Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
        dsl.knownDirty = true
    }
}
