/*
 * Constraint block that puts the element 8dp below refBelow and stretches it across the parent
 * with 16dp side insets; its links are the same as those in BelowRefInsetFillConstraint.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** 下方引用+边距填充约束（变体A） */
class BelowRefInsetFillAltConstraint(
    private val refBelow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.belowRefInsetFillAlt(refBelow)
    }

    fun ConstrainScope.belowRefInsetFillAlt(refBelow: ConstrainedLayoutReference) {
        top.linkTo(refBelow.bottom, margin = 8.dp)
        start.linkTo(parent.start, margin = 16.dp)
        end.linkTo(parent.end, margin = 16.dp)
        // Without fillToConstraints, the element would keep its own width and only be centred
        // between the two inset links.
        width = Dimension.fillToConstraints
    }
}
