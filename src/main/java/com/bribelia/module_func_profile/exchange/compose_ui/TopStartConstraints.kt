/*
 * Anchors a composable at the parent's top-start corner, 10 dp down from the top and 16 dp in from
 * the start.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 10.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }
    }
}
