/*
 * Aligns an element to a reference's top and bottom and sets its start 60dp inside the reference's
 * start edge.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainTopBottomStart(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            start.linkTo(reference.start, margin = 60.dp)
            // Because top and bottom both link to the reference, fillToConstraints makes the
            // height equal to the reference's height.
            height = Dimension.fillToConstraints
        }
    }
}
