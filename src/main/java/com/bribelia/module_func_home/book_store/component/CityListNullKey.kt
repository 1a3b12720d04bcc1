package com.bribelia.module_func_home.book_store.component

/** Compose lambda（内部类模拟）：按索引读取 items 后返回 null */
class CityListNullKey<T>(
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        @Suppress("unused")
        val item = items[index] // 仍读取 items，以保留越界检查
        // Null for every valid index; only the read above can throw.
        return null
    }
}
