/*
 * Top-aligns an item with a reference. The negative 14 dp margin moves the item's end 14 dp past
 * the reference's end instead of inside it.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopEndInset(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(ref.top)
            end.linkTo(ref.end, (-14).dp)
        }
    }
}
