package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.ui.unit.Dp

/**
 * 布局配置
 *
 * @param rowCount 行数
 * @param height   内容高度
 */
data class LayoutConfig(
    val rowCount: Int,
    val height: Dp
)
