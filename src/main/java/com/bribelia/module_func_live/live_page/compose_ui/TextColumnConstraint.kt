/*
 * Places an element 14dp from the parent's top and 120dp from its left. Its right edge stops 10dp
 * before the learningTeacher reference's left edge.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TextColumnConstraint(private val learningTeacher: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, margin = 14.dp)
            start.linkTo(parent.start, margin = 120.dp)
            end.linkTo(learningTeacher.start, margin = 10.dp)
            // The width stretches over that gap, so a wider learningTeacher leaves less room for
            // this element.
            width = Dimension.fillToConstraints
        }
    }
}
