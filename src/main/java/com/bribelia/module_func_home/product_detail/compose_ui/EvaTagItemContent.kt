/*
 * Renders one cell of a tag grid: given an item scope and an index, it passes the tag at that
 * index to GridItemWithDefaults.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * 文件：EvaTagItemContent.kt
 * 作用：评价标签网格的单项内容——按下标取标签并显示
 */
internal class EvaTagItemContent(private val list: List<String>) {

    @Composable
    operator fun invoke(
        p1: LazyGridItemScope,
        p2: Int
    ) {
        GridItemWithDefaults(list[p2])
    }
}
