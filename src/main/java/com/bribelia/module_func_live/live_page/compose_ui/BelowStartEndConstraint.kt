/*
 * Positions a composable 4dp below reference and stretches it horizontally from 12dp after
 * startReference's end to 6dp before endReference's end. As a Function1<ConstrainScope, Unit>, an
 * instance can stand in for a ConstrainScope.() -> Unit block.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowStartEndConstraint constructor(

    private val reference: ConstrainedLayoutReference,
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference

) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        applyBelowStartEnd(scope)
    }

    fun applyBelowStartEnd(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(reference.bottom, 4.dp, 0.dp)
        constrainScope.start.linkTo(startReference.end, 12.dp, 0.dp)
        constrainScope.end.linkTo(endReference.end, 6.dp, 0.dp)
        // Example: with startReference.end at 100dp and endReference.end at 300dp, the width is
        // (300 - 6) - (100 + 12) = 182dp.
        constrainScope.width = Dimension.fillToConstraints
    }

}
