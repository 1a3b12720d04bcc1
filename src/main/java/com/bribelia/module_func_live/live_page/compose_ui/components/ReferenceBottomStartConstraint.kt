/*
 * Aligns an item's bottom with the first reference's bottom and its start with the second
 * reference's start, with no margins, so its corner comes from two different items.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceBottomStartConstraint(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(first.bottom)
            start.linkTo(second.start)
        }
    }
}
