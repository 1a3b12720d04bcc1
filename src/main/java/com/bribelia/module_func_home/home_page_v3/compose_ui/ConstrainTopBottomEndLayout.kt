/*
 * Centres an element vertically on reference by linking both its top and bottom to reference, and
 * keeps its end 84 dp in from the parent's end.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBottomEndLayout(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.top)
            // With both vertical edges linked, the element is centred between them rather than
            // pinned to either one.
            bottom.linkTo(reference.bottom)
            end.linkTo(parent.end, margin = 84.dp)
        }
    }
}
