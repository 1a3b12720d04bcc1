/*
 * Anchors a composable to the bottom of its parent and stretches it across the parent's full width
 * with no margins.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillWidthConstraint:(ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope){
        applyConstraints(scope)
    }

    private fun applyConstraints(scope: ConstrainScope){
        scope.apply {
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            // The width follows the start and end links, not the content's own width.
            width = Dimension.fillToConstraints
        }
    }
}
