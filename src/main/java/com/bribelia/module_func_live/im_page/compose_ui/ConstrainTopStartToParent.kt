/*
 * Pins an element to the parent's top-start corner, 20dp below the top and 12dp in from the start,
 * as a stateless singleton.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopStartToParent : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) {
        with(scope) {
            top.linkTo(parent.top, 20.dp)
            start.linkTo(parent.start, 12.dp)
        }
    }

}
