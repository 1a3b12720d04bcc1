/*
 * Returns null for every index, but first reads items[index] so that an out-of-range index still
 * throws.
 */
package com.bribelia.module_func_home.book_store.component

/** Compose lambda（内部类模拟）：按索引读取 items 后返回 null */
class StoreSelectionNullKey<T>(
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        @Suppress("unused")
        val item = items[index]
        return null
    }
}
