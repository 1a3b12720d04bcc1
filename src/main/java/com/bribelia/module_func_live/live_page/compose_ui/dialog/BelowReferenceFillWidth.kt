/*
 * Places a ConstraintLayout child 15dp under a reference and stretches it across the parent,
 * leaving a 16dp gutter on each side.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowReferenceFillWidth(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.run {
            top.linkTo(reference.bottom, margin = 15.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            // fillToConstraints makes the width equal to the space between the two links; for
            // example, a 360dp parent gives 328dp.
            width = Dimension.fillToConstraints
        }
    }
}
