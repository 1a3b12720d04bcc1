/*
 * Constraint block that stretches an element from a reference's bottom down to the parent's
 * bottom, across the parent's full width.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainFillParent(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Both dimensions use fillToConstraints, so the element takes all the space left below
            // the reference rather than its content size.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
