/*
 * Constraint block that centers an element horizontally, 24dp below a given reference, using the
 * same links as SubtitleConstraints.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraints(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The width is not set, so the element keeps its own measured width and is centered
            // between the links.
            top.linkTo(reference.bottom, 24.dp)
        }
    }
}
