package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopAndStart : (ConstrainScope) -> Unit {
    /**
     * 20dp from the parent's top and 12dp from its start; the other edges stay free.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top, 20.dp)
        p1.start.linkTo(p1.parent.start, 12.dp)
    }
}
