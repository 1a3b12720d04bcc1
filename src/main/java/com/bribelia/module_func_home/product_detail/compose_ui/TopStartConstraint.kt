package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraint : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope): Unit {
        return constrainTopStart(p1)
    }

    fun constrainTopStart(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Pins the element to the parent's top-start corner with a 12dp inset on both edges.
            top.linkTo(parent.top, margin = 12.dp)
            start.linkTo(parent.start, margin = 12.dp)
        }
    }
}
