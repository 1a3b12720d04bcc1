/*
 * Click action that calls onSelect with the captured index, then onDismiss, always in that order.
 */
package com.bribelia.module_func_home.book_store.component

/** 捕获外部参数的点击动作：先选中，再关闭 */
class SelectAndDismissAction(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
    private val onDismiss: () -> Unit
) : () -> Unit {
    private fun selectAndDismiss() {
        onSelect(index)
        onDismiss()
    }
    override fun invoke() { selectAndDismiss() }
}
