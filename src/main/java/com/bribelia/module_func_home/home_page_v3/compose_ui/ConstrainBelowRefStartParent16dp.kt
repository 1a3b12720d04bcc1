/*
 * Places a composable directly under a reference with no gap, while its horizontal position comes
 * from the parent's start plus 16dp rather than from the reference.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainBelowRefStartParent16dp(private val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(reference.bottom)
            start.linkTo(parent.start, margin = 16.dp)
        }
    }
}
