/*
 * Anchors an element to the parent's top-start corner, 15dp down and 24dp in. Its bottom and end
 * stay unconstrained.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartToParentInset : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = 15.dp)
        start.linkTo(parent.start, margin = 24.dp)
    }
}
