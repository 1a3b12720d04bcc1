/*
 * Positions an element 8dp after one reference's end and 4dp below another reference's bottom; the
 * instance holds only these two references.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowRefStartFill(
    val reference: ConstrainedLayoutReference,
    val belowReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) {
        with(scope) {
            start.linkTo(anchor = reference.end, margin = 8.dp)
            top.linkTo(anchor = belowReference.bottom, margin = 4.dp)
            // The width is set to fill its constraints, with the start link as its only horizontal
            // anchor.
            width = Dimension.fillToConstraints
        }
    }

}
