/*
 * Places a composable 16 dp below a given reference and lines its start edge up with the
 * reference's start, inset by 24 dp.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowReferenceConstraint(
    private val reference: ConstrainedLayoutReference
):(ConstrainScope) -> Unit {
    override fun invoke(scope:ConstrainScope){
        applyConstraints(scope = scope)
    }

    private fun applyConstraints(scope: ConstrainScope){
        scope.apply {
            // Only top and start are linked, so end and bottom stay free.
            top.linkTo(anchor = reference.bottom, margin = 16.dp)
            start.linkTo(anchor = reference.start, margin = 24.dp)
        }
    }
}
