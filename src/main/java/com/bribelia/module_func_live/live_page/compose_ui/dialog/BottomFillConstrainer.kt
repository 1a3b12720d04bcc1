/*
 * Gives a ConstraintLayout constrain block that anchors a child 25dp above the parent bottom and
 * stretches it between the parent sides.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * 功能：底部填充组件的约束器
 */
object BottomFillConstrainer : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrainBottomFill(scope)
    }

    fun constrainBottomFill(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom, 25.dp)
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
        scope.end.linkTo(scope.parent.end, margin = 16.dp)
        // fillToConstraints makes the width follow the start and end links, so the child is the
        // parent width minus 32dp.
        scope.width = Dimension.fillToConstraints
    }
}
