/*
 * Pins a ConstraintLayout child 25dp above the parent's bottom and stretches it across with 16dp
 * margins on both sides.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * It holds no state, so a single shared instance is used.
 */
object BottomBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.run {
            bottom.linkTo(parent.bottom, margin = 25.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
