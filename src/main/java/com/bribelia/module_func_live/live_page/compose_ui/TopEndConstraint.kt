/*
 * Anchors a composable in reference's top-end corner, 14dp down from the top and 24dp in from the
 * end. Width is not set, so the item keeps its own size.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopEndConstraint constructor(

    private val reference: ConstrainedLayoutReference

) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        applyTopEndAnchors(scope)
    }

    fun applyTopEndAnchors(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(reference.top, 14.dp, 0.dp)
        constrainScope.end.linkTo(reference.end, 24.dp, 0.dp)
    }

}
