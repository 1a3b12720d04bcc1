/*
 * Click handler that flips a shared boolean state, causing its readers to recompose, and calls
 * setKnownDirty(true) on the inline-DSL constraint set on every invocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleRecompositionAction(
    private val toggleState: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke(): Unit {
        toggleState.value = !toggleState.value
        dsl.setKnownDirty(true)
    }
}
