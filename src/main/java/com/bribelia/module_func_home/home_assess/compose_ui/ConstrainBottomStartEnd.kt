/*
 * Pins an element to the parent's bottom edge and links both sides to the parent, which centers it
 * horizontally at its own width.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBottomStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
