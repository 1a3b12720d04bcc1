/*
 * Centers an element vertically on a reference but anchors its end 16dp from the parent's end
 * instead of the reference's, so horizontally it follows the parent edge.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBottomEndParent(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            end.linkTo(parent.end, margin = 16.dp)
        }
    }

}
