/*
 * Shared constraint block that pins an element to the parent's top and stretches it across the
 * full parent width.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * @FileName: com.bribelia.module_func_home.home_assess.compose_ui.FillWidthConstraints
 */
object FillWidthConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The width follows the start and end links, so it matches the parent width.
            width = Dimension.fillToConstraints
        }
    }
}
