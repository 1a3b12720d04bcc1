/*
 * A singleton constraint block that links a composable's top, start and end to the parent with
 * zero margins. The bottom is left unlinked, so the item hangs from the parent's top.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        applyParentEdges(scope)
    }

    fun applyParentEdges(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 0.dp, 0.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, 0.dp, 0.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, 0.dp, 0.dp)
    }
}
