/*
 * Pins an element 16dp from the parent's end and centers it vertically within ref's top-to-bottom
 * span, so it sits in ref's row.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainEndToParentWithinRefRow(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end, margin = 16.dp)
        top.linkTo(ref.top)
        bottom.linkTo(ref.bottom)
    }
}
