/*
 * Places a ConstraintLayout child 8dp under a reference and spans it across the parent between
 * 16dp margins.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowReferenceFillWidthCopy(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.run {
            top.linkTo(ref.bottom, margin = 8.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            // Builds the same constraints as BelowReferenceFillWidthAlt, so the two give identical
            // layouts.
            width = Dimension.fillToConstraints
        }
    }
}
