package com.bribelia.module_func_login.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object EndConstraint:(ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope){
        applyConstraints(p1)
    }
    /**
     * Centers vertically in the parent and pins the end edge 24dp from the parent's end.
     */
    private fun applyConstraints(p1: ConstrainScope){
        p1.top.linkTo(anchor = p1.parent.top)
        p1.bottom.linkTo(anchor = p1.parent.bottom)
        p1.end.linkTo(anchor = p1.parent.end, margin = 24.dp)
    }
}
