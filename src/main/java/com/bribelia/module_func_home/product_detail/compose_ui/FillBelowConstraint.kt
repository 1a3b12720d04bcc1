/*
 * Serves as a constrainAs block that places a composable right below the above reference, aligned
 * to the other reference's start and stretched to 8dp short of the parent's end.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillBelowConstraint(
    private val above: ConstrainedLayoutReference,
    private val other: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope): Unit {
        return constrainFillBelow(scope)
    }

    fun constrainFillBelow(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The explicit zero margin equals the linkTo default, so this lays out the same as
            // FillBelowAnchorConstraint.
            top.linkTo(above.bottom, margin = 0.dp)
            start.linkTo(other.start)
            end.linkTo(parent.end, margin = 8.dp)
            width = Dimension.fillToConstraints
        }
    }
}
