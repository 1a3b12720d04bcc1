package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Linking both top and bottom to the parent centres the element vertically at the end edge.
 */
object TopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
