package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Shares the reference's start edge and sits on the parent's bottom. Its top stays unconstrained.
 */
class ReferenceStartConstraint(val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(reference.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
