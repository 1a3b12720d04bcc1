/*
 * Places a composable top-aligned with the reference and 8dp after the reference's end edge, so it
 * sits beside it.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 引用顶部到引用终端约束
 */
internal class RefTopToRefEndConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        // No end link or width is set, so the item keeps its own measured width.
        constrainAs.start.linkTo(reference.end, margin = 8.dp)
    }
}
