/*
 * Centres an element vertically on a reference while pinning its start to the parent's start, so
 * it shares the reference's row wherever the reference sits horizontally.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RefStartConstraint(private val ref: ConstrainedLayoutReference) :(ConstrainScope)->Unit{
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(ref.top)
            bottom.linkTo(ref.bottom)
            start.linkTo(parent.start)
        }
    }
}
