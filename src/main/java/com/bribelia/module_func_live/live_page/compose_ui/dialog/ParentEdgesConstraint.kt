/*
 * Singleton constraint block that pins the element's top, start and end to the parent with no
 * margins. It sets no width or height.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.constraintlayout.compose.ConstrainScope

// ========== 1. 工具函数：同向边对齐父布局 ==========
/** 上+左+右边对齐父布局 */
object ParentEdgesConstraint: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.topStartEndToParent()
    }

    fun ConstrainScope.topStartEndToParent() {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
