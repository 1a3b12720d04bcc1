/*
 * Centers a composable vertically on the given reference by linking its top and bottom to the
 * reference's edges, and centers it horizontally in the parent; its own size stays wrapped.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EdgeToRefConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
