/*
 * Places an element 8 dp below a reference and against the parent's end. Its start and bottom are
 * left unconstrained, so it hugs the trailing edge at its own size.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowRefEndConstraint(private val ref: ConstrainedLayoutReference) :(ConstrainScope)->Unit{
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(ref.bottom, 8.dp)
            end.linkTo(parent.end)
        }
    }

}
