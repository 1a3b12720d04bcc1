/*
 * Constraint block that places a composable 10dp below the given reference, 26dp in from the
 * parent's start and 20dp from its end, and stretches its width to fill the space between.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowReferenceConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom, margin = 10.dp)
        scope.end.linkTo(scope.parent.end, margin = 20.dp)
        scope.start.linkTo(scope.parent.start, margin = 26.dp)
        scope.width = Dimension.fillToConstraints
    }
}
