/*
 * Anchors an element to the parent's right edge with a 12dp margin, centred vertically by linking
 * both its top and its bottom to the parent.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object EndCenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = 12.dp)
        }
    }
}
