/*
 * Aligns a composable's bottom with a target's bottom. Because both its start and end link to the
 * target's own edges, it is centered horizontally over that target at its own measured width.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomStartEndConstraint(
    private val target: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) { applyBottomStartEnd(target) }
}

private fun ConstrainScope.applyBottomStartEnd(target: ConstrainedLayoutReference) {
    bottom.linkTo(target.bottom)
    start.linkTo(target.start)
    end.linkTo(target.end)
}
