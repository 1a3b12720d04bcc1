/*
 * Places a composable 12dp below belowRef and left-aligned with its start edge. Its end is held
 * 2dp before endRef's start.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 下方引用填充约束
 *
 * @param belowRef 下方引用
 * @param endRef 终端引用
 */
internal class BelowRefFillConstraint(
    private val belowRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(belowRef.bottom, margin = 12.dp)
        constrainAs.start.linkTo(belowRef.start)
        constrainAs.end.linkTo(endRef.start, margin = 2.dp)
        // fillToConstraints makes the width span exactly from the start link to the end link.
        // Without it, the two horizontal links would only center a wrap-content item between them.
        constrainAs.width = Dimension.fillToConstraints
    }
}
