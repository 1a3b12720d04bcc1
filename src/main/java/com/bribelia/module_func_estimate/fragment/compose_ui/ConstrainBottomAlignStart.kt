package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 约束组项：底边与参考对齐，水平方向位于参考右侧 12dp。
 *
 * Params: ref 参考布局对象。
 * Returns: 实现 (ConstrainScope) -> Unit 的约束配置类。
 */
class ConstrainBottomAlignStart(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

  override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

  /**
   * 应用约束：底边对齐 ref.bottom；start 接 ref.end + 12dp。
   *
   * Params: scope 约束作用域。
   * Returns: 无。
   */
  private fun applyConstraints(scope: ConstrainScope) {
    // Only the bottom is linked, so a taller or shorter item still shares ref's bottom edge.
    scope.bottom.linkTo(ref.bottom)
    // With no end link, width stays at content size and nothing bounds the right edge.
    scope.start.linkTo(ref.end, margin = 12.dp)
  }
}
