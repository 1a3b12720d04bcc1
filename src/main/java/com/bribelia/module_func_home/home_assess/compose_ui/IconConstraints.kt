/*
 * Constraint block that pins a composable 16dp below the parent's top and 16dp after its start,
 * leaving end and width unconstrained, so it keeps its own size.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object IconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        val top = scope.top
        val parentTop = scope.parent.top
        top.linkTo(parentTop, margin = 16.dp)
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
    }
}
