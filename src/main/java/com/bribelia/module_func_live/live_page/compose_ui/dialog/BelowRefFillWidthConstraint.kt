/*
 * Constraint block that can be passed wherever a ConstrainScope lambda is expected; it puts the
 * element 15dp below refBelow and stretches it across the parent with 16dp insets on each side.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** 下方引用+宽度填充约束 */
class BelowRefFillWidthConstraint(
    private val refBelow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.belowRefFillWidth(refBelow)
    }

    fun ConstrainScope.belowRefFillWidth(refBelow: ConstrainedLayoutReference) {
        top.linkTo(refBelow.bottom, margin = 15.dp)
        start.linkTo(parent.start, margin = 16.dp)
        end.linkTo(parent.end, margin = 16.dp)
        // Fill makes the width span the inset start and end links, so a 360dp parent gives a 328dp
        // wide element.
        width = Dimension.fillToConstraints
    }
}
