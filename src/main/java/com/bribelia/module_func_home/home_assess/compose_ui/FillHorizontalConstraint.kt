/*
 * Anchors an element to its parent's bottom, start and end edges; the question card uses it for
 * the intro text.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 填充水平方向
 */
object FillHorizontalConstraint {
    fun constrainFillHorizontal(consScope: ConstrainScope) {
        consScope.bottom.linkTo(consScope.parent.bottom)
        consScope.start.linkTo(consScope.parent.start)
        consScope.end.linkTo(consScope.parent.end)
    }
}
