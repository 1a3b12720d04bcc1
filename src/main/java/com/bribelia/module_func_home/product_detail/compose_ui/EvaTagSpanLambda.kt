/*
 * Adapts an element-based span function to the grid's index-based span signature by looking up the
 * tag at that index.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * 文件：EvaTagSpanLambda.kt
 * 作用：按下标取标签，再交给按元素计算 span 的函数
 */
internal class EvaTagSpanLambda(
    private val f: (
        LazyGridItemSpanScope,
        String
    ) -> GridItemSpan, private val list: List<String>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        // The scope is passed through unchanged, so the wrapped function can read grid limits such
        // as maxLineSpan.
        return f(scope, list[index])
    }
}
