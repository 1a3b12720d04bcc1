/*
 * Places a ConstraintLayout child directly under a given reference, left-aligned with it.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AlignStartBelowConstraints(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(s: ConstrainScope) {
        s.run {
            start.linkTo(ref.start)
            // With no end link, the child keeps its own width.
            top.linkTo(ref.bottom, margin = 9.dp)
        }
    }
}
