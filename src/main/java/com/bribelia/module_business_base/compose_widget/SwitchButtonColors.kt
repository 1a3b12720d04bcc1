/*
 * Groups the colors a switch draws: its track when on or off, and thumb.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.ui.graphics.Color

data class SwitchButtonColors(
    val checkedTrackColor: Color, // 打开时轨道的背景色
    val uncheckedTrackColor: Color, // 关闭时轨道的背景色
    val thumbColor: Color, // 滑块的颜色
)
