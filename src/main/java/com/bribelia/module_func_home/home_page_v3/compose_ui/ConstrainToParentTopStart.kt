/*
 * Anchors a composable near the parent's top-start corner, 20dp down from the top and 16dp in from
 * the start.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainToParentTopStart : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, margin = 20.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }
    }
}
