/*
 * Places a composable 6dp below aboveRef, starting at startRef's start edge and ending 24dp before
 * endRef's start.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 引用之间约束
 */
internal class BetweenRefsConstraint(
    private val aboveRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(aboveRef.bottom, margin = 6.dp)
        constrainAs.start.linkTo(startRef.start)
        constrainAs.end.linkTo(endRef.start, margin = 24.dp)
        // The width fills the span between the two horizontal links, so content is limited to that
        // span instead of running under endRef.
        constrainAs.width = Dimension.fillToConstraints
    }
}
