/*
 * Adapts a selector that takes both index and item into a key function that takes only the index.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

class IndexedItemKey(
    private val keySelector: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return keySelector(index, items[index])
    }
}
