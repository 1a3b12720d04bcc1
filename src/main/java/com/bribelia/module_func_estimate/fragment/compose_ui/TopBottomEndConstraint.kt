/*
 * Places a composable on a target's start side, leaving 16.dp between its end and the target's
 * start. Linking both its top and bottom to the target's edges centers it vertically against that
 * target.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBottomEndConstraint(
    private val target: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) { applyTopBottomEnd(target) }
}

private fun ConstrainScope.applyTopBottomEnd(target: ConstrainedLayoutReference) {
    end.linkTo(target.start, 16.dp)
    top.linkTo(target.top)
    bottom.linkTo(target.bottom)
}
