/*
 * Centers an element vertically on a reference by linking to its top and bottom, and sets its end
 * 20dp inside the reference's end edge, keeping the element's own size.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBottomEnd(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            end.linkTo(reference.end, margin = 20.dp)
        }
    }
}
