/*
 * Constraint lambda that anchors an element to ref: the bottom edges meet, and start and end both
 * link to ref, so the element is centred horizontally over ref.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 依赖`ref`的constraints
 */
internal class ReferenceConstraintBlock(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(ref.bottom)
        constrainScope.start.linkTo(ref.start)
        constrainScope.end.linkTo(ref.end)
    }
}
