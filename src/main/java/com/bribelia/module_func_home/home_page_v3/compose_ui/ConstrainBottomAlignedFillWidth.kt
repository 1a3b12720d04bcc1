/*
 * Bottom-aligns an item with a reference and fills the row from 8 dp after that reference to 12 dp
 * before the parent's end.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBottomAlignedFillWidth(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(ref.bottom)
            start.linkTo(ref.end, 8.dp)
            end.linkTo(parent.end, 12.dp)
            // Without this, the item would keep its own width and be centered within that span.
            width = Dimension.fillToConstraints
        }
    }
}
