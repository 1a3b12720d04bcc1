package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 约束组项：位于参考项下方，与侧边参考的 end 水平对齐，宽度填充并与父容器右边保持 12dp 右边距。
 *
 * Params: aboveRef 上方参考；sideRef 侧边水平参考。
 * Returns: 实现 (ConstrainScope) -> Unit 的约束配置类。
 */
class ConstrainBelowRefFill(
  private val aboveRef: ConstrainedLayoutReference,
  private val sideRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

  override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

  /**
   * 应用约束：顶部接上方 bottom + 4dp，start 接侧边 end + 12dp，end 贴父右边 - 12dp，宽度填充。
   *
   * Params: scope 约束作用域。
   * Returns: 无。
   */
  private fun applyConstraints(scope: ConstrainScope) {
    // Vertical position comes from aboveRef but horizontal from sideRef.
    scope.top.linkTo(aboveRef.bottom, margin = 4.dp)
    scope.start.linkTo(sideRef.end, margin = 12.dp)
    scope.end.linkTo(scope.parent.end, margin = 12.dp)
    // Width spans from sideRef.end + 12dp to parent.end − 12dp, regardless of aboveRef's width.
    scope.width = Dimension.fillToConstraints
  }
}
