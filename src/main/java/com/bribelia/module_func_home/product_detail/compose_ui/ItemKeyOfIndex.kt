/*
 * Turns a lazy-list index into a non-null item key by applying keyOf to that item.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

internal class ItemKeyOfIndex(
    private val keyOf: (Any?) -> Any,
    private val currentItems: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keyOf(currentItems[index])
}
