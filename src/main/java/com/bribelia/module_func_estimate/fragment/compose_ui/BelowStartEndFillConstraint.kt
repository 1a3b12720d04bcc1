/*
 * Lays a composable out below one reference and stretches it from another reference's end edge to
 * the parent's end edge. The class wraps this as a reusable ConstraintLayout constrain block.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowStartEndFillConstraint(
    private val above: ConstrainedLayoutReference,
    private val endTarget: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) { applyBelowStartEndFill(above, endTarget) }
}

private fun ConstrainScope.applyBelowStartEndFill(
    above: ConstrainedLayoutReference,
    endTarget: ConstrainedLayoutReference
) {
    top.linkTo(above.bottom)
    start.linkTo(endTarget.end, 12.dp)
    end.linkTo(parent.end, 12.dp)
    // fillToConstraints sets the width to the gap between the two horizontal links minus both
    // 12.dp margins. Without it, the start and end links would only center a wrap-content width.
    width = Dimension.fillToConstraints
}
