/*
 * Pins an element 24 dp below the parent's top and 16 dp in from its start; as a stateless object,
 * one instance is shared.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainParentTopStartLargeLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 24.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }
    }
}
