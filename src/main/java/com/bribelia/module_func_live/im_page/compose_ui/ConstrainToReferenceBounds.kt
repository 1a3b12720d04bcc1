/*
 * Links the child's top and bottom to the reference's top and bottom, so it is centered vertically
 * within that band. It is also centered horizontally across the parent.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToReferenceBounds(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.top)
        scope.bottom.linkTo(reference.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
