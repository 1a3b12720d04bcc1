/*
 * Starts an item 12dp after the reference's start, inside it, and centres it vertically on the
 * reference.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceTopBottomStartConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Linking both top and bottom with the default bias of 0.5 centres the item when its
            // height differs from the reference's.
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            start.linkTo(reference.start,12.dp)
        }
    }
}
