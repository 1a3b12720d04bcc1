/*
 * Adapts an id callback into a no-argument click handler that passes the item's id only when the
 * item is clickable.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

/**
 * 状态块点击动作：可点击时回调条目 id
 */
class StatusBoxClickAction(
    private val item: BoxItem,
    private val callback: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (item.isClickable) {
            callback(item.id)
        }
    }
}
