/*
 * Groups a background, stroke and time-text color with a font weight into one immutable style
 * value.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

data class BoxItemCellStyle(
    val backgroundColor: Color,
    val strokeColor: Color,
    val timeColor: Color,
    val fontWeight: FontWeight,
)
