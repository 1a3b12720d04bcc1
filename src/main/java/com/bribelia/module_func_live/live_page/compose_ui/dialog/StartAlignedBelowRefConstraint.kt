/*
 * Constraint block that places the element 9dp below refBelow and lines up its start with
 * refBelow's start. It has no end link or width rule, so the element keeps its own size.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Start对齐+下方引用约束 */
class StartAlignedBelowRefConstraint(
    private val refBelow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.startAlignedBelowRef(refBelow)
    }

    fun ConstrainScope.startAlignedBelowRef(
        refBelow: ConstrainedLayoutReference
    ) {
        start.linkTo(refBelow.start)
        top.linkTo(refBelow.bottom, margin = 9.dp)
    }
}
