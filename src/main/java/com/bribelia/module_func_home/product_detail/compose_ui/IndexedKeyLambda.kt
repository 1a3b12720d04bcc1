package com.bribelia.module_func_home.product_detail.compose_ui

/**
 * 文件：IndexedKeyLambda.kt
 * 作用：按下标取元素，再交给 (下标, 元素) 形式的 key 函数
 */
internal class IndexedKeyLambda(
    private val f: (
        i: Int,
        rev: String
    ) -> Any,
    private val list: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The index is forwarded with its tag; an index outside list throws.
        return f(index, list[index])
    }
}
