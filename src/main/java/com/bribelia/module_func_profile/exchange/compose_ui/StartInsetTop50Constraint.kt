/*
 * Constraint lambda that insets a child's start 24 dp from the parent's start and its top 50 dp
 * from the parent's top.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object StartInsetTop50Constraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start, margin = 24.dp)
            top.linkTo(parent.top, margin = 50.dp)
        }
    }
}
