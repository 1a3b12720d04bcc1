/*
 * Sets a composable 16 dp in from the parent's end and centers it vertically on the given
 * reference, linking its top and bottom to the reference's edges with no margin.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopRefEndConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, margin = 16.dp)
            top.linkTo(reference.top, margin = 0.dp)
            bottom.linkTo(reference.bottom, margin = 0.dp)
        }
    }
}
