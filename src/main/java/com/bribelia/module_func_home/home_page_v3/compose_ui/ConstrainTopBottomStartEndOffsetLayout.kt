/*
 * Centres an element vertically on reference by linking both its top and bottom to it, and places
 * it 10 dp after reference's end edge.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBottomStartEndOffsetLayout(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(parent: ConstrainScope) {
        with(parent) {
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            // The horizontal and vertical links use the same reference, so the element sits beside
            // it as a trailing label.
            start.linkTo(reference.end, margin = 10.dp)
        }
    }
}
