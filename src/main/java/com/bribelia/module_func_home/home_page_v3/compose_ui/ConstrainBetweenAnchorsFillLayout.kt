/*
 * Places an element 20 dp below reference and sizes it to span from reference's start edge to 2 dp
 * before otherReference's start edge.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBetweenAnchorsFillLayout(
    private val reference: ConstrainedLayoutReference,
    private val otherReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(parent: ConstrainScope) {
        with(parent) {
            top.linkTo(reference.bottom, margin = 20.dp)
            start.linkTo(reference.start)
            end.linkTo(otherReference.start, margin = 2.dp)
            // The width comes from the two anchors: if reference starts at 16 dp and
            // otherReference starts at 300 dp, the width is 300 − 2 − 16 = 282 dp.
            width = Dimension.fillToConstraints
        }
    }
}
