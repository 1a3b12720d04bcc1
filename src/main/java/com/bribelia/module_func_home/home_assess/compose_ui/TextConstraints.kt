/*
 * Constraint block for the option text: it is centred vertically in the parent and held 16dp from
 * the parent's start; instance is one shared object.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class TextConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        applyTextConstraints(constrainScope)
    }
    private fun applyTextConstraints(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start, margin = 16.dp)
    }
    companion object {
        val instance = TextConstraints()
    }
}
