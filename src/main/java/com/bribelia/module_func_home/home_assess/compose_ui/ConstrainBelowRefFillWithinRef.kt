/*
 * Places an element directly below ref with no gap. It is exactly as wide as ref because its width
 * stretches between ref's start and end edges.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// 约束辅助类 - 用于ConstraintLayout内部
internal class ConstrainBelowRefFillWithinRef (
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom)
        start.linkTo(ref.start)
        end.linkTo(ref.end)
        width = Dimension.fillToConstraints
    }
}
