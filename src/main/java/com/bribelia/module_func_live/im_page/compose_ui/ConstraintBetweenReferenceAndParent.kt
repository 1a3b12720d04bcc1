/*
 * Constraint block that fills the space between the reference's bottom and the parent's bottom,
 * across the parent's full width.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBetweenReferenceAndParent(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // With fillToConstraints, the size follows the four links instead of the content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
