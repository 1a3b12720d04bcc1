/*
 * Aligns a composable's top with a target's top and spans it from 12.dp past the target's end to
 * 12.dp short of the parent's end. fillToConstraints makes the width equal that gap rather than
 * the content's width.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopStartEndFillConstraint(
    private val target: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) { applyTopStartEndFill(target) }
}

private fun ConstrainScope.applyTopStartEndFill(target: ConstrainedLayoutReference) {
    top.linkTo(target.top)
    start.linkTo(target.end, 12.dp)
    end.linkTo(parent.end, 12.dp)
    width = Dimension.fillToConstraints
}
