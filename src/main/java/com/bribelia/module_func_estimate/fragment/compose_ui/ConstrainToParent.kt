/*
 * Constraint block that pins an element to its parent's top and bottom, and to the parent's start
 * with a 12 dp margin.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParent : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, margin = 12.dp)
        }
    }
}
