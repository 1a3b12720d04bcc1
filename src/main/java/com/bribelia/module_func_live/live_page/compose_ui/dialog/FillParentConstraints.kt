/*
 * Anchors a ConstraintLayout child to the parent's top and centres it horizontally at its own
 * width, with no margins.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.run {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
