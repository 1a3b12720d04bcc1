/*
 * Places an element 22 dp below reference and stretches it across the parent with 16 dp margins on
 * both sides.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainFillWidthBelowLayout(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            top.linkTo(reference.bottom, margin = 22.dp)
            // The width fills the space inside the margins, so a 360 dp parent gives 360 − 16 − 16
            // = 328 dp.
            width = Dimension.fillToConstraints
        }
    }
}
