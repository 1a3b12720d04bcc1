/*
 * Constraint block that pins a child right below the given reference and stretches it across the
 * parent's width and down to the parent's bottom.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BelowReferenceConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(reference.bottom)
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.bottom.linkTo(ref.parent.bottom)
        // Both fill dimensions size the child to the span between the four links above.
        ref.height = Dimension.fillToConstraints
        ref.width = Dimension.fillToConstraints
    }
}
