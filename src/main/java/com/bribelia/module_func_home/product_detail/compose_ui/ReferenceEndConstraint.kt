/*
 * Serves as a constrainAs block that centres a composable vertically on reference, by linking its
 * top and bottom to the reference's, and puts its end 12dp from the parent's end.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceEndConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope): Unit {
        return constrainToReferenceEnd(scope)
    }

    fun constrainToReferenceEnd(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            end.linkTo(parent.end, margin = 12.dp)
        }
    }
}
