/*
 * Places an item after the reference's end, top-aligned with it, and stretches it to 24dp before
 * the parent's end.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ReferenceTopStartEndConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.top)
            start.linkTo(reference.end,12.dp)
            end.linkTo(parent.end,24.dp)
            // The width is the gap from reference.end + 12dp to parent.end − 24dp: with the
            // reference ending at 100dp in a 360dp parent, it is 224dp.
            width = Dimension.fillToConstraints
        }
    }
}
