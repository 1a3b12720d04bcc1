/*
 * Places a composable 10dp below a reference and spans it from the reference's start edge to the
 * parent's end edge.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainFillWidthBelowRef(private val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(reference.start)
            end.linkTo(parent.end)
            top.linkTo(reference.bottom, margin = 10.dp)
            // Without fillToConstraints the width would wrap its content, and the start and end
            // links would only center it between those edges.
            this.width = Dimension.fillToConstraints
        }
    }
}
