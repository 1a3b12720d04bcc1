/*
 * Sets up the app's text styles as an untouched Material Typography plus extension getters. Each
 * getter returns a TextStyle with only fontSize and fontWeight filled in, and leaves color, font
 * family and line height unspecified. All the getters go through the private style helper.
 */
package com.eltetec.module_theme_mental

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Material defaults; the app's own sizes are the extensions below, named weight plus size in sp.
 * Each getter ignores its receiver and builds a new style on every read.
 */
val defaultTypography = Typography()

/**
 * Converts the Int size to sp; for example, style(14, FontWeight.SemiBold) gives 14.sp at weight
 * 600.
 */
private fun style(size: Int, weight: FontWeight) = TextStyle(fontSize = size.sp, fontWeight = weight)

/**
 * TextStyle compares by value, so two reads of one getter are equal even though they are different
 * objects.
 */
val Typography.normal10: TextStyle get() = style(10, FontWeight.Normal)
val Typography.normal11: TextStyle get() = style(11, FontWeight.Normal)
val Typography.normal12: TextStyle get() = style(12, FontWeight.Normal)
val Typography.normal13: TextStyle get() = style(13, FontWeight.Normal)
val Typography.normal14: TextStyle get() = style(14, FontWeight.Normal)
val Typography.normal16: TextStyle get() = style(16, FontWeight.Normal)
val Typography.normal18: TextStyle get() = style(18, FontWeight.Normal)
val Typography.normal24: TextStyle get() = style(24, FontWeight.Normal)
val Typography.normal30: TextStyle get() = style(30, FontWeight.Normal)
val Typography.normal32: TextStyle get() = style(32, FontWeight.Normal)
val Typography.normal50: TextStyle get() = style(50, FontWeight.Normal)

/**
 * Medium is weight 500, between Normal (400) and SemiBold (600).
 */
val Typography.medium10: TextStyle get() = style(10, FontWeight.Medium)
val Typography.medium12: TextStyle get() = style(12, FontWeight.Medium)
val Typography.medium14: TextStyle get() = style(14, FontWeight.Medium)
val Typography.medium16: TextStyle get() = style(16, FontWeight.Medium)
val Typography.medium18: TextStyle get() = style(18, FontWeight.Medium)
val Typography.medium20: TextStyle get() = style(20, FontWeight.Medium)
val Typography.medium24: TextStyle get() = style(24, FontWeight.Medium)

val Typography.semiBold10: TextStyle get() = style(10, FontWeight.SemiBold)
val Typography.semiBold14: TextStyle get() = style(14, FontWeight.SemiBold)
val Typography.semiBold16: TextStyle get() = style(16, FontWeight.SemiBold)
val Typography.semiBold18: TextStyle get() = style(18, FontWeight.SemiBold)
