/*
 * Centres an element vertically on reference and places it 6 dp after reference's end edge.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBottomStartLayout(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(parent: ConstrainScope) {
        with(parent) {
            top.linkTo(reference.top, margin = 0.dp)
            // The 2 dp bottom margin shrinks the centring span by 2 dp, so the element sits 1 dp
            // higher than exact centre.
            bottom.linkTo(reference.bottom, margin = 2.dp)
            start.linkTo(reference.end, margin = 6.dp)
        }
    }
}
