/*
 * Places an element 20dp below a reference's bottom edge and centres it horizontally within the
 * parent.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainFullWidthBelowRef(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) {
        with(scope) {
            // Both sides are linked and no width is set, so the element keeps its own width and
            // sits centred between the parent's edges.
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            top.linkTo(anchor = reference.bottom, margin = 20.dp)
        }
    }

}
