/*
 * Constraint lambda that centers a child horizontally between the parent's edges at its own width,
 * with its top 50 dp below the parent's top.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object FullWidthTop50Constraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top, margin = 50.dp)
        }
    }
}
