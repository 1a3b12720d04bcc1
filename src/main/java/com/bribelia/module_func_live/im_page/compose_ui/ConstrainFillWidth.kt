/*
 * Stateless singleton constraint that pins a child to the parent's top and stretches it from
 * parent start to end.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainFillWidth : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints makes the width follow the start and end links instead of wrapping the
        // content.
        scope.width = Dimension.fillToConstraints
    }
}
