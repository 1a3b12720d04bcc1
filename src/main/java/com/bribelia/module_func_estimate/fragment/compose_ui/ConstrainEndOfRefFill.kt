package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 约束组项：水平跟随参考项的 end，宽度填充剩余空间并与父容器右边保持 12dp 右边距。
 *
 * Params: 参考布局对象 ref。
 * Returns: 实现 (ConstrainScope) -> Unit 的约束配置类。
 */
class ConstrainEndOfRefFill(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    /**
     * Every call re-applies the links to the given scope, so one instance can serve any number of
     * layouts.
     */
    override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

    /**
     * 应用约束：顶部对齐参考，start 接参考 end + 12dp，end 贴父右边 - 12dp，宽度填充。
     *
     * Params: scope 约束作用域。
     * Returns: 无。
     */
    private fun applyConstraints(scope: ConstrainScope) {
        scope.top.linkTo(ref.top)
        scope.start.linkTo(ref.end, margin = 12.dp)
        // Without this end link, fillToConstraints has nothing to stretch to. With a 360dp parent
        // and ref ending at 100dp, width is 360 − 12 − 100 − 12 = 236dp.
        scope.end.linkTo(scope.parent.end, margin = 12.dp)
        scope.width = Dimension.fillToConstraints
    }
}
