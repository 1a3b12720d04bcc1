/*
 * An index-based key function that returns null, though reading items[index] still throws for an
 * out-of-range index.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

class NullIndexedItemKey(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
