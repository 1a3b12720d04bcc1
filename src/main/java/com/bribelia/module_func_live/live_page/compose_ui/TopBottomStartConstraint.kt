/*
 * Centers a composable vertically on reference by linking both its top and bottom to reference's
 * edges, and insets its start 12dp from reference's start.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopBottomStartConstraint constructor(

    private val reference: ConstrainedLayoutReference

) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        applyTopBottomStart(scope)
    }

    fun applyTopBottomStart(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(reference.top, 0.dp, 0.dp)
        // Example: a 20dp-tall item against a 60dp-tall reference ends up 20dp from each edge.
        constrainScope.bottom.linkTo(reference.bottom, 0.dp, 0.dp)
        constrainScope.start.linkTo(reference.start, 12.dp, 0.dp)
    }

}
