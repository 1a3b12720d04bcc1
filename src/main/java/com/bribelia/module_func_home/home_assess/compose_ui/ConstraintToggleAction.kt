/*
 * Zero-argument action that, on each call, inverts a Boolean state and then sets knownDirty on the
 * given constraint set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintToggleAction(
    private val content: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        // Each call toggles, so two calls restore the original value.
        content.value = !content.value
        constraintSet.knownDirty = true
    }
}
