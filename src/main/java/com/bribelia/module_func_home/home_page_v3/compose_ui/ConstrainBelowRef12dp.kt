/*
 * Supplies a reusable ConstraintLayout constrain block that places a composable 12dp below a
 * reference and lines its start edge up with the reference's start.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainBelowRef12dp(private val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(reference.bottom, margin = 12.dp)
            start.linkTo(reference.start)
        }
    }
}
