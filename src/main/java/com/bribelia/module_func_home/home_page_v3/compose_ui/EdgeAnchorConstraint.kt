/*
 * Constraint block that centres the referenced child vertically between the parent's top and
 * bottom and pins its start 12dp in from the parent's start, shared through a single instance.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class EdgeAnchorConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, margin = 12.dp)
        }
    }

    companion object {
        val instance = EdgeAnchorConstraint()
    }
}
