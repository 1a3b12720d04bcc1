/*
 * Turns a list index into a key by applying the key function to the item at that index.
 */
package com.bribelia.module_func_login.compose_ui

class ItemKeySelector(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
):(Int) -> Any {
    override fun invoke(index: Int):Any{
        return key.invoke(items[index])
    }
}
