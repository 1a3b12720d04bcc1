/*
 * Places an element just after a given reference: its top and bottom link to the reference's,
 * which centers it vertically on the reference. Its start sits 8dp after the reference's end.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceStartConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope): Unit {
        return constrainToReferenceStart(scope)
    }

    fun constrainToReferenceStart(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            // The start links to the reference's end, not its start, so the element follows the
            // reference instead of overlapping it.
            start.linkTo(reference.end, margin = 8.dp)
        }
    }
}
