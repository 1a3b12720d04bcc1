/*
 * Places a composable 6 dp below the given reference and spans the parent's width, leaving 16 dp
 * at each side.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowRefFillWidthConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom, margin = 6.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            // Without fillToConstraints, the width would wrap its content, and the start and end
            // links would only center it.
            width = Dimension.fillToConstraints
        }
    }
}
