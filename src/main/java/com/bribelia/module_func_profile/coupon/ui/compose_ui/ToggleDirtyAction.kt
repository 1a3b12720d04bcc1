/*
 * Zero-argument action that negates a boolean state, so each call is a real value change for its
 * readers, and then marks the inline constraint set dirty.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ToggleDirtyAction(
    private val remeasureState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        remeasureState.value = !remeasureState.value
        constraintSet.setKnownDirty(true)
    }
}
