/*
 * Turns an item-to-key mapper into an index-based grid key lookup by passing it the item at that
 * index, where the key may be null.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

internal class UnifiedTimeSlotGridKeyLambda(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper.invoke(items[index])
    }
}
