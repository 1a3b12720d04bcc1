/*
 * Constraint lambda for a ConstraintLayout child that pins its end 16 dp inside the parent's end
 * and its top 10 dp below the parent's top.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object EndAlignTop10Constraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            end.linkTo(parent.end, margin = 16.dp)
            top.linkTo(parent.top, margin = 10.dp)
        }
    }
}
