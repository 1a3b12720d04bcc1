/*
 * Places an element 8 dp below reference and lines its start edge up with otherReference's start
 * edge.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowWithStartLayout(
    private val reference: ConstrainedLayoutReference,
    private val otherReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(parent: ConstrainScope) {
        with(parent) {
            top.linkTo(reference.bottom, margin = 8.dp)
            // The start link has no margin, so the element begins exactly where otherReference
            // begins, whatever its width.
            start.linkTo(otherReference.start)
        }
    }
}
