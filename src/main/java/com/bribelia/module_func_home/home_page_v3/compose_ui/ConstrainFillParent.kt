/*
 * Stateless shared singleton that pins an item to the parent's top and centers it horizontally
 * without stretching its width.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainFillParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
