/*
 * Centres a constrained composable vertically by linking both its top and bottom to the parent's,
 * and pins its end edge 16dp inside the parent's end, as a reusable function object.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopBottomEndLambda : (ConstrainScope) -> Unit {
    @JvmStatic
    fun constrainTopBottomEnd(constrainScope: ConstrainScope): Unit {
        val parent = constrainScope.parent
        constrainScope.top.linkTo(parent.top)
        constrainScope.bottom.linkTo(parent.bottom)
        constrainScope.end.linkTo(parent.end, 16.dp)
    }

    override fun invoke(receiverConstrainScope: ConstrainScope): Unit {
        constrainTopBottomEnd(receiverConstrainScope)
    }
}
