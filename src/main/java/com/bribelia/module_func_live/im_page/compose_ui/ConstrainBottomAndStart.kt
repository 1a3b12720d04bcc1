package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBottomAndStart(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * The bottom sits 10dp above the reference's bottom edge, and the start 16dp in from the
     * parent's start.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.bottom.linkTo(reference.bottom, 10.dp)
        p1.start.linkTo(p1.parent.start, 16.dp)
    }
}
