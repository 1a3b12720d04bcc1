/*
 * Reusable constrainAs block that pins an element 18dp below its parent's top and 16dp from its
 * start.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, 18.dp)
            start.linkTo(parent.start, 16.dp)
        }
    }
}
