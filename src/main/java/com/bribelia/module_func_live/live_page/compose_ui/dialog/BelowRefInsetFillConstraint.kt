/*
 * Constraint block that puts the element 8dp below refBelow and stretches it between the parent's
 * start and end with 16dp insets.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** 下方引用+边距填充约束 */
class BelowRefInsetFillConstraint(
    private val refBelow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.belowRefInsetFill(refBelow)
    }

    fun ConstrainScope.belowRefInsetFill(refBelow: ConstrainedLayoutReference) {
        top.linkTo(refBelow.bottom, margin = 8.dp)
        start.linkTo(parent.start, margin = 16.dp)
        end.linkTo(parent.end, margin = 16.dp)
        // Width comes from the inset links, so a 400dp parent leaves 368dp for the element.
        width = Dimension.fillToConstraints
    }
}
