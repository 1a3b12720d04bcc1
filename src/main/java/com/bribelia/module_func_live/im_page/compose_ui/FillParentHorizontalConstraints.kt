/*
 * Stateless constraint block that anchors an element to the parent's bottom and stretches it
 * across the parent's full width, leaving its height unset.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillParentHorizontalConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
