package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 置顶到开头
 */
object TopStartConstraint {
    fun constrainTopStart(constrainScope: ConstrainScope) {
        // Pins the element to the parent's top-start corner with no margin.
        constrainScope.top.linkTo(constrainScope.parent.top, 0.dp)
        constrainScope.start.linkTo(constrainScope.parent.start,0.dp)
    }
}
