/*
 * Places a ConstraintLayout child 8dp under a reference, stretched between 16dp side margins of
 * the parent.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowReferenceFillWidthAlt(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.run {
            // Same as BelowReferenceFillWidth except for an 8dp gap instead of 15dp.
            top.linkTo(ref.bottom, margin = 8.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
