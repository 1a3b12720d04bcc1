/*
 * Constraint block for the radio button: it is centred vertically by linking top and bottom to the
 * parent, with its end 16dp inside the parent's end.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class RadioConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        applyRadioConstraints(constrainScope)
    }
    private fun applyRadioConstraints(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end, margin = 16.dp)
    }
    companion object {
        val instance = RadioConstraints()
    }
}
