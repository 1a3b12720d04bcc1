package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.ui.graphics.Color

/**
 * 状态框颜色
 *
 * @param background 背景颜色
 * @param titleText  标题颜色
 * @param subText    副标题颜色
 * @param leftText   左侧文字颜色
 */
data class StatusBoxColors(
    val background: Color,
    val titleText: Color,
    val subText: Color,
    val leftText: Color
)
