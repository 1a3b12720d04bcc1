/*
 * Puts an element 12dp below ref and makes it exactly as wide as ref. Dimension.fillToConstraints
 * makes the width follow the start and end links instead of wrapping content.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowRefFillWidthMatchingRef(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom, margin = 12.dp)
        start.linkTo(ref.start)
        end.linkTo(ref.end)
        width = Dimension.fillToConstraints
    }
}
