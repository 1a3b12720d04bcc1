package com.bribelia.module_func_live.im_page.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToReferenceBounds(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Centred vertically within the reference's top-to-bottom span and horizontally within the
     * parent.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(reference.top)
        p1.bottom.linkTo(reference.bottom)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
