/*
 * Constraint lambda that links an element's top and bottom to the parent, which centres it
 * vertically when it is shorter, and holds its start 12 dp inside the parent's start.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 父元素constraints
 */
object ParentConstraintBlock : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start, 12.dp)
    }
}
