/*
 * Places an item 8 dp after a reference's end. Because both top and bottom are linked to the
 * reference, the item is vertically centered on it.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartAfterRefSpan(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(ref.top)
            start.linkTo(ref.end, 8.dp)
            bottom.linkTo(ref.bottom)
        }
    }
}
