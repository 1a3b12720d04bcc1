/*
 * A single shared constraint centers a composable vertically in the parent and pins it 16dp from
 * the parent's end. EndTopBottomConstraint uses 12dp instead.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 顶部底部终端约束
 */
internal object TopBottomEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 16.dp)
    }
}
