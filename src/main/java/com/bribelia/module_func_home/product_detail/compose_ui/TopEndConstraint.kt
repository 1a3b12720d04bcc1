package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element to the parent's top-end corner: with top and bottom both linked to the parent,
 * a vertical bias of 0 keeps it at the top.
 */
object TopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.verticalBias = 0f
    }
}
