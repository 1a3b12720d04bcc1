/*
 * Aligns an item's top and end edges with a reference's top and end, so it sits in that
 * reference's top-end corner with no offset.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopEndAligned(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(ref.top)
            end.linkTo(ref.end, 0.dp)
        }
    }
}
