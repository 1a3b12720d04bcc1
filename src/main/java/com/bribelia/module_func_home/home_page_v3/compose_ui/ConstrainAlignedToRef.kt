/*
 * Places a composable just before one reference and vertically centered on a second reference's
 * span.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainAlignedToRef(
    private val startRef: ConstrainedLayoutReference,
    private val spanRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The end sits 2 dp before startRef's start, and linking top and bottom to spanRef
            // centers the item on that span's height.
            end.linkTo(startRef.start, 2.dp)
            top.linkTo(spanRef.top, 0.dp)
            bottom.linkTo(spanRef.bottom, 0.dp)
        }
    }
}
