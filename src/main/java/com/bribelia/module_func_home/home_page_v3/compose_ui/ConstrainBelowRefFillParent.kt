/*
 * Puts an item 8 dp below a reference and centers it horizontally between the parent's edges. No
 * width is set, so it keeps its own size rather than stretching.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowRefFillParent(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(ref.bottom, 8.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
