/*
 * Anchors an item inside the reference's bottom-end corner, 12dp up from its bottom and 24dp in
 * from its end, with the width stretched to its constraints.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ReferenceBottomEndConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(reference.bottom, 12.dp)
            end.linkTo(reference.end,24.dp)
            // fillToConstraints sizes the width from the horizontal links, and this block sets
            // only the end one.
            width = Dimension.fillToConstraints
        }
    }
}
