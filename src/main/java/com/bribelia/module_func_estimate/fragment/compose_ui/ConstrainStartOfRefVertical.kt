package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 约束组项：位于参考项左侧，顶/底与参考对齐。
 *
 * Params: ref 参考布局对象。
 * Returns: 实现 (ConstrainScope) -> Unit 的约束配置类。
 */
class ConstrainStartOfRefVertical(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

  override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

  /**
   * 应用约束：end 接 ref.start - 16dp；top/bottom 与 ref 对齐。
   *
   * Params: scope 约束作用域。
   * Returns: 无。
   */
  private fun applyConstraints(scope: ConstrainScope) {
    // The gap here is 16dp, not the 12dp used by the other items.
    scope.end.linkTo(ref.start, margin = 16.dp)
    // Linking both top and bottom centres this item vertically on ref.
    scope.top.linkTo(ref.top)
    scope.bottom.linkTo(ref.bottom)
  }
}
