/*
 * Turns an (index, item) function into an index-only one by fetching items[index] first.
 */
package com.bribelia.module_func_home.book_store.component

/** Compose lambda（内部类模拟）：适配 itemsIndexed */
class CityListItemsIndexedWrapper<T>(
    private val itemContent: (Int, T) -> Any,
    private val items: List<T>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = itemContent(index, items[index])
}
