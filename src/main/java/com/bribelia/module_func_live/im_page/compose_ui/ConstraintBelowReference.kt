/*
 * Constraint block that centers an element horizontally and puts its top 20 dp below the
 * reference's bottom.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintBelowReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking start and end to the parent centers the element across it.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(reference.bottom, margin = 20.dp)
        }
    }
}
