package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element to the parent's top and start edges.
 */
object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
