/*
 * Constraint block tying a child to the parent's start, end and top; with no bottom link, the
 * child sits at the top, centred horizontally.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

private object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.top.linkTo(ref.parent.top)
    }
}
