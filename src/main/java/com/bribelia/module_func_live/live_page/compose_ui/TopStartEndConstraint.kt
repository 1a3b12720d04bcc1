/*
 * Places a composable to the right of reference, top-aligned with it, and stretches it to 24dp
 * before endReference's end.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopStartEndConstraint constructor(

    private val reference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference

) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        applyTopStartEnd(scope)
    }

    fun applyTopStartEnd(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(reference.top, 0.dp, 0.dp)
        constrainScope.start.linkTo(reference.end, 12.dp, 0.dp)
        constrainScope.end.linkTo(endReference.end, 24.dp, 0.dp)
        // Example: with reference.end at 40dp and endReference.end at 360dp, the width is (360 -
        // 24) - (40 + 12) = 284dp.
        constrainScope.width = Dimension.fillToConstraints
    }

}
