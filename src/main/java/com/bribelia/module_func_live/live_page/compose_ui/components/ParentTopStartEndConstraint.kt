/*
 * Pins a composable's top, start and end to its parent, leaving its width unset. As an object, one
 * shared instance serves every use.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.constraintlayout.compose.ConstrainScope

object ParentTopStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
