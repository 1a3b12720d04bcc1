package com.bribelia.module_func_login.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object StartConstraint:(ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope){
        applyConstraints(p1)
    }
    /**
     * Centers vertically in the parent and pins the start edge 24dp from the parent's start.
     */
    private fun applyConstraints(p1: ConstrainScope){
        p1.top.linkTo(anchor = p1.parent.top)
        p1.bottom.linkTo(anchor = p1.parent.bottom)
        p1.start.linkTo(anchor = p1.parent.start, margin = 24.dp)
    }
}
