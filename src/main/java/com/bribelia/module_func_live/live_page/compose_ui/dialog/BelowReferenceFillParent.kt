/*
 * Places a ConstraintLayout child flush under a reference, centred horizontally between the
 * parent's edges.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowReferenceFillParent(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.run {
            top.linkTo(reference.bottom)
            // Both sides are linked but width is left alone, so the child is centred rather than
            // stretched.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
