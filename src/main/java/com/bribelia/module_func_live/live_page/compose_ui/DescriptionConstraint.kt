/*
 * Constrains an element to sit 3dp below the learningTeacher reference, starting at the left edge
 * of CourseInformationColumn and ending at learningTeacher's right edge, so it spans both.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DescriptionConstraint(
    private val learningTeacher: ConstrainedLayoutReference,
    private val CourseInformationColumn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(learningTeacher.bottom, margin = 3.dp)
            start.linkTo(CourseInformationColumn.start)
            end.linkTo(learningTeacher.end)
            // fillToConstraints makes the width exactly the span between those start and end
            // anchors.
            width = Dimension.fillToConstraints
        }
    }
}
