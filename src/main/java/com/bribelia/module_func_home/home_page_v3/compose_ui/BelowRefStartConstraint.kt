/*
 * Positions a composable 16dp below the given reference and 16dp from the parent's start.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 引用下方起始约束
 */
internal class BelowRefStartConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom, margin = 16.dp)
        // Start is tied to the parent rather than the reference, so the item lines up with the
        // layout edge.
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 16.dp)
    }
}
