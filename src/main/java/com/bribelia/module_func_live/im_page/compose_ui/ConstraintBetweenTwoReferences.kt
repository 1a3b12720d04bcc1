package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Vertical position comes from `reference`, 4 dp below it; horizontal start from `startReference`, 8
 * dp after its end.
 */
class ConstraintBetweenTwoReferences(
    private val reference: ConstrainedLayoutReference,
    private val startReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom, margin = 4.dp)
            start.linkTo(startReference.end, margin = 8.dp)
            end.linkTo(parent.end, margin = 43.dp)
            // Width fills the gap up to 43 dp before the parent's end.
            width = Dimension.fillToConstraints
        }
    }
}
