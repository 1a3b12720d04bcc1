/*
 * Places an element right after a reference in a ConstraintLayout, with no gap, and centres it
 * vertically on that reference through paired top and bottom links.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AfterRefStartConstraint(private val ref: ConstrainedLayoutReference):(ConstrainScope)->Unit{
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(ref.end)
            top.linkTo(ref.top)
            bottom.linkTo(ref.bottom)
        }
    }
}
