/*
 * Constraint block that pins an element to the parent's top-start corner with zero margins.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * @FileName: com.bribelia.module_func_home.home_assess.compose_ui.TopStartConstraints
 */
object TopStartConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, 0.dp)
            // There is no end or bottom link, so the element keeps its own size in that corner.
            start.linkTo(parent.start, 0.dp)
        }
    }
}
