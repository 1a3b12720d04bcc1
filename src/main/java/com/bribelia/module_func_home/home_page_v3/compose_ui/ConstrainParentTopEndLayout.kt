/*
 * Pins an element 20 dp below the parent's top, flush with its end edge; as a stateless object,
 * one instance serves all callers.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainParentTopEndLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 20.dp)
            end.linkTo(parent.end, margin = 0.dp)
        }
    }
}
