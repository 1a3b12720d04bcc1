/*
 * Acts as a reusable constrainAs lambda: each invoke builds a closure over the given scope and
 * runs it at once, so both margin links are added every time the object is passed to constrainAs.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * constrainAs block that builds a 16.dp top/start margin constraint against
 * the parent.
 */
object ConstraintBlockFactory : (ConstrainScope) -> Unit {
    private inline fun createMarginConstraint(constrain: ConstrainScope): () -> Unit {
        return {
            constrain.top.linkTo(constrain.parent.top, margin = 16.dp)
            constrain.start.linkTo(constrain.parent.start, margin = 16.dp)
        }
    }

    override operator fun invoke(scope: ConstrainScope) {
        val marginConstraint = createMarginConstraint(scope)
        marginConstraint()
    }
}
