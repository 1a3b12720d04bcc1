/*
 * Constraint lambda that lines the child up with siblingRef's horizontal edges and sets its bottom
 * 4 dp above belowRef's top, so the child is placed upward from that element.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillWidthBelowRefConstraint(
    private val siblingRef: ConstrainedLayoutReference,
    private val belowRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(siblingRef.start)
            end.linkTo(siblingRef.end)
            bottom.linkTo(belowRef.top, margin = 4.dp)
            // With start and end tied to siblingRef, fillToConstraints gives the child exactly
            // that sibling's width.
            width = Dimension.fillToConstraints
        }
    }
}
