/*
 * Aligns a composable's bottom with a target's bottom and pins its end 12.dp inside the parent's
 * end. Its start is left unlinked, so its position comes from the end side alone.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomEndToParentConstraint(
    private val target: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) { applyBottomEndToParent(target) }
}

private fun ConstrainScope.applyBottomEndToParent(target: ConstrainedLayoutReference) {
    bottom.linkTo(target.bottom)
    end.linkTo(parent.end, 12.dp)
}
