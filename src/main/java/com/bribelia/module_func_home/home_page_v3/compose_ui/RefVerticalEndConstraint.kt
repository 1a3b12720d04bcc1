/*
 * Centers a composable vertically on the reference by linking its top and bottom to it. It also
 * pins the composable 12dp from the parent's end, so its horizontal position does not depend on
 * the reference.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 引用顶部底部终端约束
 */
internal class RefVerticalEndConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.bottom.linkTo(reference.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 12.dp)
    }
}
