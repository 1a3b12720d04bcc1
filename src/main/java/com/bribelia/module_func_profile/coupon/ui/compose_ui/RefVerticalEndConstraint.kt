/*
 * Centres an element vertically on a reference and pins its end to the parent's end, so it sits on
 * the reference's row at the trailing edge.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RefVerticalEndConstraint(private val ref: ConstrainedLayoutReference):(ConstrainScope)->Unit{

    override fun invoke(constrainScope: ConstrainScope) {

        with(constrainScope){

            top.linkTo(ref.top)
            bottom.linkTo(ref.bottom)

            end.linkTo(parent.end)
        }

    }
}
