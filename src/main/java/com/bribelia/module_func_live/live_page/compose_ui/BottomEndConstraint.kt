/*
 * Pins a composable's bottom 12dp above reference's bottom and its end 24dp in from reference's
 * end, with width set to fillToConstraints, for use as a ConstrainScope.() -> Unit block.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BottomEndConstraint constructor(

    private val reference: ConstrainedLayoutReference

) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        applyBottomEndAnchors(scope)
    }

    fun applyBottomEndAnchors(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(reference.bottom, 12.dp, 0.dp)
        constrainScope.end.linkTo(reference.end, 24.dp, 0.dp)
        constrainScope.width = Dimension.fillToConstraints
    }

}
