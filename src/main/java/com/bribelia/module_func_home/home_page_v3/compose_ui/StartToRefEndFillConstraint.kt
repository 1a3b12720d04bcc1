/*
 * Bottom-aligns a composable with the reference. It stretches from 8dp after the reference's end
 * to 12dp before the parent's end.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 起始到引用终端填充约束
 */
internal class StartToRefEndFillConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(reference.bottom)
        constrainAs.start.linkTo(reference.end, margin = 8.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 12.dp)
        // Only the bottom is linked vertically, so taller content grows upward from the
        // reference's bottom edge.
        constrainAs.width = Dimension.fillToConstraints
    }
}
