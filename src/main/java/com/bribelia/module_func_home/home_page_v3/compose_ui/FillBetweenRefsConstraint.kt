/*
 * Fits a composable into the horizontal gap between startRef and endRef, keeping 20dp from each.
 * It is centered vertically on anchorRef.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 填充在引用之间约束
 *
 * @param anchorRef 锚定引用
 * @param startRef 起始引用
 * @param endRef 终端引用
 */
internal class FillBetweenRefsConstraint(
    private val anchorRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking both top and bottom to the anchor centers the item on it. If the item is taller
        // than the anchor, it overflows equally above and below.
        constrainAs.top.linkTo(anchorRef.top)
        constrainAs.bottom.linkTo(anchorRef.bottom)
        constrainAs.start.linkTo(startRef.end, margin = 20.dp)
        constrainAs.end.linkTo(endRef.start, margin = 20.dp)
        // The width fills the gap minus both margins. For example, if startRef ends at 100 and
        // endRef starts at 300, the width is 300 − 100 − 40 = 160.
        constrainAs.width = Dimension.fillToConstraints
    }
}
