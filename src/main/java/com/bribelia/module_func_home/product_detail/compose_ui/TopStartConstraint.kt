/*
 * Pins an element 12dp in from the parent's top and start edges. invoke only forwards to
 * constrainTopStart, so the object can be passed wherever a ConstrainScope lambda is expected.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope): Unit {
        return constrainTopStart(scope)
    }

    fun constrainTopStart(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, margin = 12.dp)
            start.linkTo(parent.start, margin = 12.dp)
        }
    }
}
