/*
 * Constraint block that places an element 34dp below a given reference and stretches it between
 * the parent edges, with a 60dp margin on each side.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ButtonConstraints(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(reference.bottom, 34.dp)
            start.linkTo(parent.start, 60.dp)
            end.linkTo(parent.end, 60.dp)
            // Without fillToConstraints, the width would wrap the content and the margins would
            // only center it.
            width = Dimension.fillToConstraints
        }
    }
}
