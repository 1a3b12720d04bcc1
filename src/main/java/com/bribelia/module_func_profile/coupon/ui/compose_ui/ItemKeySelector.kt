/*
 * Turns an item-based key selector into an index-based one by reading items[index] first.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

class ItemKeySelector(
    private val selector: (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return selector(item)
    }
}
