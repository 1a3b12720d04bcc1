/*
 * Puts an element 8dp below ref, lines up its start with ref's start, and stretches it to 16dp
 * short of the parent's end. Without fillToConstraints it would wrap its content instead.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowRefFillWidthStartRefEndParent(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom, margin = 8.dp)
        start.linkTo(ref.start)
        end.linkTo(parent.end, margin = 16.dp)
        width = Dimension.fillToConstraints
    }
}
