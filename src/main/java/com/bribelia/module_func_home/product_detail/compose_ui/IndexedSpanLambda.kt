/*
 * Adapts a span function that takes an index and an element to the grid's index-only span
 * signature. It looks up the element by index, then passes the scope, the index and the element.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * 文件：IndexedSpanLambda.kt
 * 作用：按下标取元素，再交给 (scope, 下标, 元素) 形式的 span 函数
 */
internal class IndexedSpanLambda(
    private val f: (
        sc: LazyGridItemSpanScope,
        revKey: Int,
        v: String
    ) -> GridItemSpan,
    private val list: List<String>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        // Unlike EvaTagSpanLambda, the index itself also reaches the function, so spans can depend
        // on position.
        return f(scope, index, list[index])
    }
}
