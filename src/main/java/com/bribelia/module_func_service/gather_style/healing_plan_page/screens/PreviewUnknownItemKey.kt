/*
 * Maps an index to key(items[index]) over an untyped list; the key must be non-null.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

class PreviewUnknownItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
