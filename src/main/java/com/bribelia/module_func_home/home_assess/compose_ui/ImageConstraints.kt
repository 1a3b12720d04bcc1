/*
 * Constraint block that centers an element horizontally in the parent, 88dp below a given
 * reference.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ImageConstraints(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The width is left unset, so the element keeps its own size and is centered between
            // the links.
            top.linkTo(reference.bottom, 88.dp)
        }
    }
}
