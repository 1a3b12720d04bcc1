package com.bribelia.module_func_login.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraint:(ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope){
        applyConstraints(p1)
    }

    /**
     * Pins to the parent's top-start corner with no margins and leaves the size unconstrained.
     */
    private fun applyConstraints(p1: ConstrainScope){
        p1.top.linkTo(anchor = p1.parent.top)
        p1.start.linkTo(anchor = p1.parent.start)
    }
}
