/*
 * Toggles a boolean state and flags the inline constraint set as dirty, so each flip comes with a
 * constraint refresh.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintFlagToggle(
    private val flag: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
        dsl.knownDirty = true
    }
}
