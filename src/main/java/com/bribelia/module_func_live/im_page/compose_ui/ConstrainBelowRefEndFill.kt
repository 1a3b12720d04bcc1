/*
 * Positions an element 8dp after one reference's end and 4dp below another reference's bottom,
 * ending 43dp before the parent's end.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowRefEndFill(
    val reference: ConstrainedLayoutReference,
    val belowReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) {
        with(scope) {
            start.linkTo(anchor = reference.end, margin = 8.dp)
            top.linkTo(anchor = belowReference.bottom, margin = 4.dp)
            end.linkTo(anchor = parent.end, margin = 43.dp)
            // The width fills the space between the anchors: a reference ending at 60dp in a 360dp
            // parent gives 360 − 43 − 68 = 249dp.
            width = Dimension.fillToConstraints
        }
    }

}
