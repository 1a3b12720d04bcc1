/*
 * Places an element 8dp below ref, aligns its start with ref's start, and fills the width right up
 * to the parent's end. Only the top link has a margin.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// 约束类：底部ref，左对齐ref，右边对齐parent
internal class ConstrainBelowRefStartRefEndParentFill(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom, margin = 8.dp)
        start.linkTo(ref.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}
