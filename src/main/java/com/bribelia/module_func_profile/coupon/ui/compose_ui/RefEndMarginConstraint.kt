/*
 * Places an element 6 dp after a reference's end and centres it vertically on that reference by
 * linking its top and bottom to the reference's edges.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RefEndMarginConstraint(private val ref:ConstrainedLayoutReference):(ConstrainScope)->Unit{
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(ref.top)
            bottom.linkTo(ref.bottom)
            start.linkTo(ref.end, 6.dp)

        }
    }

}
