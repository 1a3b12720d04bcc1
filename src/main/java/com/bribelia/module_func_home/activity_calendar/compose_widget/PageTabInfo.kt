/*
 * Holds one tab's id, label and selection flag together with paired selected and unselected
 * colour, font size and weight, all mutable and all defaulted.
 */
package com.bribelia.module_func_home.activity_calendar.compose_widget

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * tabSelected is a nullable Boolean defaulting to false, so any check on it must treat null as a
 * separate case.
 */
@Keep
data class PageTabInfo(
    var tabId: String? = null,
    var tabName: String? = null,
    var tabSelected: Boolean? = false,
    var tabSelectedColor: Color = Color(0xFF00D2AF),
    var tabUnSelectedColor: Color = Color(0xFF3C454E),
    var tabSelectedFontSize: TextUnit = 16.sp,
    var tabUnSelectedFontSize: TextUnit = 14.sp,
    var tabSelectedFontWeight: FontWeight = FontWeight.Bold,
    var tabUnSelectedFontWeight: FontWeight = FontWeight.Normal,
)
