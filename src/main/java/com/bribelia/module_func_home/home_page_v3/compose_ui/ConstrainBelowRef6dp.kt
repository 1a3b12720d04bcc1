/*
 * Supplies a constrain block that places a composable 6dp below a reference and aligns its start
 * with the reference's start, packaged as a function object.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainBelowRef6dp(private val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(reference.bottom, margin = 6.dp)
            start.linkTo(reference.start)
        }
    }
}
