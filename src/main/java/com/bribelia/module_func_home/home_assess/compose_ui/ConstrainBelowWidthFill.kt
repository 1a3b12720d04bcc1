/*
 * Constraint block that places an element 14dp below one reference and spans it from the parent
 * start (16dp margin) to another reference's start (6dp margin).
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowWidthFill(
    private val topReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(topReference.bottom, margin = 14.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(endReference.start, margin = 6.dp)
            // fillToConstraints makes the width exactly the gap between the start and end links,
            // so the element shrinks as the end reference grows.
            width = Dimension.fillToConstraints
        }
    }
}
