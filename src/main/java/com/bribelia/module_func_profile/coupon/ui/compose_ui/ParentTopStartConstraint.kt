/*
 * Anchors an element at the parent's top-start corner, leaving its end and bottom unconstrained so
 * it keeps its own size.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

object ParentTopStartConstraint :(ConstrainScope)->Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope){
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }

}
