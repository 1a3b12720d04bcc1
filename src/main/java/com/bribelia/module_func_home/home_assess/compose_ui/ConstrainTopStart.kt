/*
 * Pins an element to the parent's top-start corner at its own size, with no margins.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
