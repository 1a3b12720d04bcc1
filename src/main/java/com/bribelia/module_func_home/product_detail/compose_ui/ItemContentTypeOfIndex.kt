/*
 * Turns a lazy-list index into a content type by applying keyOf to the item stored at that index.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

internal class ItemContentTypeOfIndex(
    private val keyOf: (Any?) -> Any?,
    private val currentItems: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keyOf(currentItems[index])
}
