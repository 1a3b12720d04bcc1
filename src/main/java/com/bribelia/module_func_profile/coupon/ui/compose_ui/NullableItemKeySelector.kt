/*
 * Reads items[index] and passes it to a selector whose result may be null.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

class NullableItemKeySelector(
    private val selector: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return selector(item)
    }
}
