/*
 * Pins an element to the parent's top, start and end, so it spans the full width while its bottom
 * stays free.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraint :(ConstrainScope)->Unit{
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope){
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
