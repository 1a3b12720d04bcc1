/*
 * Anchors a constrained composable to its parent's bottom-start corner, 18dp above the bottom edge
 * and 16dp in from the start edge, as a reusable constraint function object.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomStartLambda : (ConstrainScope) -> Unit {
    @JvmStatic
    fun constrainBottomStart(constrainScope: ConstrainScope): Unit {
        val parent = constrainScope.parent
        constrainScope.bottom.linkTo(parent.bottom, 18.dp)
        constrainScope.start.linkTo(parent.start, 16.dp)
    }

    override fun invoke(receiverConstrainScope: ConstrainScope): Unit {
        constrainBottomStart(receiverConstrainScope)
    }
}
