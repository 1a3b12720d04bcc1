/*
 * Places a composable 12.dp past a target's end edge with both bottoms aligned. Nothing constrains
 * its end, so the content alone decides how far it extends.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomStartToEndConstraint(
    private val target: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) { applyBottomStartToEnd(target) }
}

private fun ConstrainScope.applyBottomStartToEnd(target: ConstrainedLayoutReference) {
    bottom.linkTo(target.bottom)
    start.linkTo(target.end, 12.dp)
}
