/*
 * Lays an item out below the first reference, 4dp under its bottom, spanning from the first's
 * start to 12dp short of the second's end.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ReferenceBottomStartEndConstraint(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(first.bottom,margin = 4.dp)
            start.linkTo(first.start)
            end.linkTo(second.end,margin = 12.dp)
            // The width equals the space between those links: with first.start at 0dp and
            // second.end at 200dp, it is 188dp.
            width = Dimension.fillToConstraints
        }
    }
}
