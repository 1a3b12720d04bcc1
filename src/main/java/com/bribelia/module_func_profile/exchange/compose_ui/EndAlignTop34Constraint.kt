/*
 * Constraint lambda that pins a child's end 24 dp inside the parent's end and its top 34 dp below
 * the parent's top, leaving its start free.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object EndAlignTop34Constraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            end.linkTo(parent.end, margin = 24.dp)
            top.linkTo(parent.top, margin = 34.dp)
        }
    }
}
