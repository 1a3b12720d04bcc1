package com.bribelia.module_func_estimate.fragment.compose_ui

/**
 * 动作适配器：实现 () -> Unit，内部执行传入的无参数无返回值动作。
 *
 * Params: action 要执行的无参数无返回值动作。
 * Returns: 实现 () -> Unit 的适配器类。
 */
class InvokeUnitAction(private val action: () -> Unit) : () -> Unit {
  /**
   * Each call runs the action again, with no guard against repeats.
   */
  override fun invoke() = runAction()

  /**
   * 执行构造时传入的动作。
   *
   * Params: 无。
   * Returns: 无。
   */
  private fun runAction() = action()
}
