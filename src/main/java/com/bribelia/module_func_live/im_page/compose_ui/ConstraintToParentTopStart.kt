/*
 * Stateless constraint block that pins an element 20 dp below the parent's top and 12 dp from its
 * start.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstraintToParentTopStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 20.dp)
            start.linkTo(parent.start, margin = 12.dp)
        }
    }
}
