/*
 * Puts an item 10 dp below a reference and stretches it across the parent, leaving a 12 dp margin
 * on each side.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowRefFillWidth(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(ref.bottom, 10.dp)
            start.linkTo(parent.start, 12.dp)
            end.linkTo(parent.end, 12.dp)
            // fillToConstraints makes the width fill the span between the start and end links. For
            // example, a 360 dp parent gives 360 − 12 − 12 = 336 dp.
            width = Dimension.fillToConstraints
        }
    }
}
