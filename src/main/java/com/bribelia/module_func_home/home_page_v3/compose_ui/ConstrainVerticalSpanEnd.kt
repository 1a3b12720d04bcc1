/*
 * Pins an item 12 dp in from the parent's end and links both its top and bottom to a reference, so
 * it is vertically centered on that reference.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainVerticalSpanEnd(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(ref.top, 0.dp)
            bottom.linkTo(ref.bottom, 0.dp)
            end.linkTo(parent.end, 12.dp)
        }
    }
}
