/*
 * Gives a ConstraintLayout constrain block that pins a child to the parent's top-left corner, 16dp
 * in from both edges.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 功能：左上角约束器
 */
object TopStartConstrainer : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        // The links are wrapped in a lambda that runs right away, so both links are applied on
        // each call.
        val topStartAction = {
            scope.top.linkTo(scope.parent.top, 16.dp)
            scope.start.linkTo(scope.parent.start, 16.dp)
        }
        topStartAction()
    }
}
