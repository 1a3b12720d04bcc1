/*
 * Key lambda for the time list that passes each index and its item to key.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

internal fun StringItemKey(key: (Int, Any?) -> Any, items: List<Any?>): (Int) -> Any = { index: Int ->
        key(index, items[index])
    }
