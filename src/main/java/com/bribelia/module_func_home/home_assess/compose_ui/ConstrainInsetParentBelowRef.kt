/*
 * Places an element 10dp below ref, between the parent's edges inset by 4dp. Width is left unset,
 * so the element keeps its own size and is centered horizontally.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainInsetParentBelowRef(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start, margin = 4.dp)
        end.linkTo(parent.end, margin = 4.dp)
        top.linkTo(ref.bottom, margin = 10.dp)
    }
}
