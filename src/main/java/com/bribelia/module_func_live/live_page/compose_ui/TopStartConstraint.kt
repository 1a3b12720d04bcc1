/*
 * Pins an element's top-left corner inside the parent, 17dp from the left edge and 21dp from the
 * top, with no right or bottom anchors.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start, margin = 17.dp)
            top.linkTo(parent.top, margin = 21.dp)
        }
    }
}
