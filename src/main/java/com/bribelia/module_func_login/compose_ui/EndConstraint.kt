/*
 * Pins a composable to its parent's end edge with a 24 dp margin and links both top and bottom to
 * the parent, which centers it vertically.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object EndConstraint:(ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope){
        applyConstraints(scope)
    }
    private fun applyConstraints(scope: ConstrainScope){
        scope.top.linkTo(anchor = scope.parent.top)
        scope.bottom.linkTo(anchor = scope.parent.bottom)
        scope.end.linkTo(anchor = scope.parent.end, margin = 24.dp)
    }
}
