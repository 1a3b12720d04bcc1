/*
 * Stretches a composable across the parent's full width and vertically from 12dp below a
 * horizontal anchor down to the top of a reference, so it fills the space between them.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainFillBetweenAnchorAndRef(
    private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(anchor, margin = 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(reference.top)
            // fillToConstraints makes both sizes follow the four links above instead of the
            // content size.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
