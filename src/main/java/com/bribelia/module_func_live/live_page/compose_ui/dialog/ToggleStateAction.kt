/*
 * Click action that flips the boolean state and marks the inline constraint set as changed.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateAction(
    private val item: MutableState<Boolean>,
    private val set: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        item.value = !item.value
        // This flag keeps the set from being treated as unchanged after the toggle.
        set.knownDirty = true
    }
}
