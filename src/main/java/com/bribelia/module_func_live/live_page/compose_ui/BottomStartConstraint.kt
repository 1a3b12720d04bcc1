/*
 * Places a composable just right of reference, with their bottoms aligned and no margin between
 * them.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomStartConstraint constructor(

    private val reference: ConstrainedLayoutReference

) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        applyBottomStart(scope)
    }

    fun applyBottomStart(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(reference.bottom, 0.dp, 0.dp)
        // The start links to reference.end rather than its start, so the item sits 12dp beside
        // reference instead of inside it.
        constrainScope.start.linkTo(reference.end, 12.dp, 0.dp)
    }

}
