/*
 * Turns an item-to-content-type mapper into an index-based lookup by passing it the item at that
 * index.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

internal class StatusBoxContentTypeLambda(
    private val mapper: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return mapper.invoke(items[index])
    }
}
