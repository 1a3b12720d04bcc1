/*
 * A single shared, stateless constraint fixes a composable 24dp below the parent's top and 12dp
 * from the parent's start.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 顶部起始约束
 */
internal object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 24.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 12.dp)
    }
}
