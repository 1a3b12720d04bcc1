/*
 * Aligns an element's top with a reference's top and stretches it from 8dp past the reference's
 * end to 43dp before the parent's end.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainTopStartEndFill(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) {
        with(scope) {
            top.linkTo(reference.top, 0.dp)
            start.linkTo(anchor = reference.end, margin = 8.dp)
            end.linkTo(anchor = parent.end, margin = 43.dp)
            // For a reference ending at 50dp in a 300dp parent, the width is 300 − 43 − 58 =
            // 199dp.
            width = Dimension.fillToConstraints
        }
    }

}
