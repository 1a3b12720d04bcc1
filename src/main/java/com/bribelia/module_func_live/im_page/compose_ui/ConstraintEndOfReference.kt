/*
 * Constraint block that sets an element beside the reference, aligned with its top, running from 8
 * dp after its end to 43 dp before the parent's end.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintEndOfReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.top)
            start.linkTo(reference.end, margin = 8.dp)
            end.linkTo(parent.end, margin = 43.dp)
            // The width stretches between the two horizontal links.
            width = Dimension.fillToConstraints
        }
    }
}
