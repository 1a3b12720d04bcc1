/*
 * Top-aligns an item with a reference and puts its end 14 dp past the reference's end. Being a
 * separate class, an edit to one copy does not reach the other.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** 与 [ConstrainTopEndInset] 相同约束。 */
class ConstrainTopEndInsetAlt(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(ref.top)
            end.linkTo(ref.end, (-14).dp)
        }
    }
}
