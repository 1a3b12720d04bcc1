/*
 * Keeps a composable 12dp in from the parent's end and centers it vertically on a reference by
 * linking its top and bottom to the reference's.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainMatchRefVerticalEndToParent(private val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            end.linkTo(parent.end, margin = 12.dp)
        }
    }
}
