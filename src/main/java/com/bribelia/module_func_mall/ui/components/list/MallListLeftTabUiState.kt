/*
 * Carries the left tab column's category list and the ID of the tab selected at start.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.runtime.Stable
import com.bribelia.module_func_mall.data.models.MallCategoryListResponse

/**
 * Marked stable so Compose can skip recomposition when an equal state arrives.
 */
@Stable
data class MallListLeftTabUiState(
    /** 分类数据列表*/
    val tabItems: List<MallCategoryListResponse>,
    /** 初始选中tab的ID*/
    val initTabId: Int
)
