package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 约束组项：底边与参考对齐，end 贴父容器右边并保持 12dp 右边距。
 *
 * Params: ref 参考布局对象，用于底边对齐。
 * Returns: 实现 (ConstrainScope) -> Unit 的约束配置类。
 */
class ConstrainBottomEndParent(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

  override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

  /**
   * 应用约束：底边对齐 ref.bottom，end 贴父右边 - 12dp。
   *
   * Params: scope 约束作用域。
   * Returns: 无。
   */
  private fun applyConstraints(scope: ConstrainScope) {
    // Bottom and end are the only links, so the item is right-aligned and keeps its content width.
    scope.bottom.linkTo(ref.bottom)
    scope.end.linkTo(scope.parent.end, margin = 12.dp)
  }
}
