/*
 * Anchors a composable to its parent's top-start corner with no margins, leaving its bottom and
 * end unlinked.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraint:(ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope){
        applyConstraints(scope)
    }

    private fun applyConstraints(scope: ConstrainScope){
        scope.top.linkTo(anchor = scope.parent.top)
        scope.start.linkTo(anchor = scope.parent.start)
    }
}
