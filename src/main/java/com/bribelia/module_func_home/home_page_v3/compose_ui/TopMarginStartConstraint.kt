/*
 * Places a composable at a caller-chosen distance below the parent's top and a fixed 16dp from its
 * start. For example, 24.dp gives TopStartConstraint's top offset with a wider start inset.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 顶部边距起始约束
 */
internal class TopMarginStartConstraint(private val topMargin: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = topMargin)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 16.dp)
    }
}
