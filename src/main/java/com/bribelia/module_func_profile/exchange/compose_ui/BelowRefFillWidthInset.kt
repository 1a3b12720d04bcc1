/*
 * Places a composable 40 dp below the given reference and stretches it across the parent, with 12
 * dp kept at start and end.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowRefFillWidthInset(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom, margin = 40.dp)
            start.linkTo(parent.start, margin = 12.dp)
            end.linkTo(parent.end, margin = 12.dp)
            // The width follows the links, so in a parent 360 dp wide the content gets 336 dp.
            width = Dimension.fillToConstraints
        }
    }
}
