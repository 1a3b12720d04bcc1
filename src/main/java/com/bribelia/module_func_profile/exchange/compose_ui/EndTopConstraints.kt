/*
 * Anchors a composable to the parent's top-end corner, 16 dp in from the end and 19 dp down from
 * the top.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object EndTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, margin = 16.dp)
            top.linkTo(parent.top, margin = 19.dp)
        }
    }
}
