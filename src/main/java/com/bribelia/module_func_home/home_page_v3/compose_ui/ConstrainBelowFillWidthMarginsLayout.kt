/*
 * Places an element 12 dp below the given reference and stretches it across the parent with 12 dp
 * margins on both sides, as a reusable ConstrainScope block.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowFillWidthMarginsLayout(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom, margin = 12.dp)
            start.linkTo(parent.start, margin = 12.dp)
            end.linkTo(parent.end, margin = 12.dp)
            // The width is the gap between the linked edges, so a 360 dp parent gives 360 − 12 −
            // 12 = 336 dp.
            width = Dimension.fillToConstraints
        }
    }
}
