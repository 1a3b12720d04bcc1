/*
 * Serves as a constrainAs block that pins a composable just under the above reference, starts it
 * at the other reference's start edge and stretches it to 8dp before the parent's end.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillBelowAnchorConstraint(
    private val above: ConstrainedLayoutReference,
    private val other: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope): Unit {
        return constrainFillBelowAnchor(scope)
    }

    fun constrainFillBelowAnchor(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(above.bottom)
            start.linkTo(other.start)
            end.linkTo(parent.end, margin = 8.dp)
            // fillToConstraints sets the width to the span between those two horizontal links, so
            // the width follows the anchors rather than the content.
            width = Dimension.fillToConstraints
        }
    }
}
