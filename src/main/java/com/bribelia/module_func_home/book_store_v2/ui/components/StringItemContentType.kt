/*
 * Content-type lambda: reads items[index], which throws if out of range, then returns null.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

internal fun StringItemContentType(items: List<Any?>): (Int) -> Any? = { index: Int ->
        items[index]
        null
    }
