/*
 * Places an element to the right of otherReference with a 6 dp gap, with its top edge aligned to
 * reference's top edge.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartToEndLayout(
    private val reference: ConstrainedLayoutReference,
    private val otherReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(parent: ConstrainScope) {
        with(parent) {
            top.linkTo(reference.top)
            // Vertical and horizontal positions come from different references, so the two can be
            // different elements.
            start.linkTo(otherReference.end, margin = 6.dp)
        }
    }
}
