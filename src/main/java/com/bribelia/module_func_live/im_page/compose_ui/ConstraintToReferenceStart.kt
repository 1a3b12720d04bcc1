/*
 * Constraint block that places an element before the reference, with the tops aligned and its end
 * 8 dp before the reference's start.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintToReferenceStart(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.top, margin = 0.dp)
            end.linkTo(reference.start, margin = 8.dp)
            // No start link is set, so the element's own content sets its width.
            width = Dimension.wrapContent
        }
    }
}
