/*
 * Constraint block placing a child 24dp below the given reference, inset 12dp from each parent
 * side and stretched to the width between those insets.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BelowReferencePaddedConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start, margin = 12.`dp`)
        ref.end.linkTo(ref.parent.end, margin = 12.`dp`)
        ref.top.linkTo(reference.bottom, margin = 24.`dp`)
        // Only width is stretched; with no bottom link, height is not set here.
        ref.width = Dimension.fillToConstraints
    }
}
