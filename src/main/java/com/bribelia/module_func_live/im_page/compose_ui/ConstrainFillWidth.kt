package com.bribelia.module_func_live.im_page.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainFillWidth : (ConstrainScope) -> Unit {
    /**
     * Pinned to the parent's top; fillToConstraints stretches the width across the parent's
     * start-to-end span.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
        p1.width = Dimension.fillToConstraints
    }
}
