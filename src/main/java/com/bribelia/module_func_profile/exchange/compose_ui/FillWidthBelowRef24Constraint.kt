/*
 * Constraint lambda built with a reference that stretches the child between the parent's start and
 * end with zero margins and places its top 24 dp below the referenced element's bottom.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillWidthBelowRef24Constraint(private val belowRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
            top.linkTo(belowRef.bottom, 24.dp)
            // fillToConstraints sets the width to the span between the start and end anchors,
            // which is the parent's full width here, instead of the content's own width.
            width = Dimension.fillToConstraints
        }
    }
}
