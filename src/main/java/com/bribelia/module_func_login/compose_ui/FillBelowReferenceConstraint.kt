/*
 * Lays a composable out 20 dp below a given reference, stretched across the parent with 12 dp side
 * margins.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillBelowReferenceConstraint(
    private val reference: ConstrainedLayoutReference
):(ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope){
        applyConstraints(scope = scope)
    }

    private fun applyConstraints(scope: ConstrainScope){
        scope.apply {
            top.linkTo(anchor = reference.bottom, margin = 20.dp)
            start.linkTo(anchor = parent.start, margin = 12.dp)
            end.linkTo(anchor = parent.end, margin = 12.dp)
            // The width spans between the linked start and end, so a 360 dp wide parent gives a
            // width of 336 dp.
            width = Dimension.fillToConstraints
        }
    }
}
