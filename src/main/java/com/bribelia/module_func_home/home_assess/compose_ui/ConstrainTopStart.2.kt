package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/** Pins the element to the parent's top start corner. */
object ConstrainTopStart : (ConstrainScope) -> Unit {
    /**
     * Zero margins keep the element flush with the parent's corner.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 0.dp)
        scope.start.linkTo(scope.parent.start, 0.dp)
    }
}
