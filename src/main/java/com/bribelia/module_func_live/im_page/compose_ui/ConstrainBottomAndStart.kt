/*
 * Anchors a child's bottom 10.dp above the reference's bottom and its start 16.dp in from the
 * parent's start, leaving its top and end unconstrained.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBottomAndStart(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(reference.bottom, 10.dp)
        scope.start.linkTo(scope.parent.start, 16.dp)
    }
}
