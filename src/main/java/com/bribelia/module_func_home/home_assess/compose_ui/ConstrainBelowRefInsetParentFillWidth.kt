/*
 * Places an element 21dp below ref but sizes it against the parent, not ref. Its width fills the
 * parent minus 14dp on each side, so a 360dp parent gives 332dp.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowRefInsetParentFillWidth(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom, margin = 21.dp)
        start.linkTo(parent.start, margin = 14.dp)
        end.linkTo(parent.end, margin = 14.dp)
        width = Dimension.fillToConstraints
    }
}
