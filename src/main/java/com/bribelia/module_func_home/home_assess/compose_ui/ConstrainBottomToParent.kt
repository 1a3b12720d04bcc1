/*
 * Pins an element's bottom edge to the parent's bottom and leaves every other edge unconstrained.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom)
    }
}
