/*
 * Lines an element up with a reference's top and fills the horizontal span from 8dp after that
 * reference to 43dp short of the parent's end.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainTopStartEndToRef(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) {
        with(scope) {
            // A zero margin puts the element's top exactly level with the reference's top.
            top.linkTo(reference.top, 0.dp)
            start.linkTo(anchor = reference.end, margin = 8.dp)
            end.linkTo(anchor = parent.end, margin = 43.dp)
            width = Dimension.fillToConstraints
        }
    }

}
