/*
 * Places an element in ref's row: it is centered vertically between ref's top plus 2dp and ref's
 * bottom, and starts 10dp after ref's end.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowRefAndStartAfterRef(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.top, margin = 2.dp)
        bottom.linkTo(ref.bottom)
        start.linkTo(ref.end, margin = 10.dp)
    }
}
