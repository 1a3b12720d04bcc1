/*
 * Exposes fixed brand colors as extension properties on Material 3 ColorScheme, so call sites can
 * read them like theme colors. Every getter is @Composable and branches on isSystemInDarkTheme,
 * but none of them reads the receiver scheme, so the result depends only on the system dark
 * setting. Only colorFFFFFFFF gives different values in the two branches. The three scheme aliases
 * above only rename schemes defined elsewhere in the package.
 */
package com.eltetec.module_theme_mental

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * 心理学主题颜色
 */
/**
 * Light default color scheme.
 */
val lightDefaultColorScheme: ColorScheme = lightScheme

/**
 * Dark default color scheme.
 */
val darkDefaultColorScheme: ColorScheme = darkScheme

/**
 * Light mental color scheme; its dark counterpart is darkMentalColorScheme in Colors.kt.
 */
val lightMentalColorScheme: ColorScheme = highContrastLightColorScheme

/**
 * Returns Black when the system is in dark theme and White otherwise, so this one acts as a
 * contrast-flipping surface color.
 */
val ColorScheme.colorFFFFFFFF: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color.Black else Color.White
/**
 * This getter and every one after it returns the same opaque color in both branches; the leading
 * 0xFF is full alpha, and the dark check never changes the result.
 */
val ColorScheme.colorFFFF6532: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFF6532) else Color(0xFFFF6532)
val ColorScheme.colorFFFEB13D: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFEB13D) else Color(0xFFFEB13D)
val ColorScheme.colorFFF86E40: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF86E40) else Color(0xFFF86E40)
val ColorScheme.colorFFFF3636: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFF3636) else Color(0xFFFF3636)
val ColorScheme.colorFFFFE5E5: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFFE5E5) else Color(0xFFFFE5E5)
val ColorScheme.colorFFF96D3F: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF96D3F) else Color(0xFFF96D3F)
val ColorScheme.colorFFFF752B: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFF752B) else Color(0xFFFF752B)
val ColorScheme.colorFFFDB136: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFDB136) else Color(0xFFFDB136)
val ColorScheme.colorFFFFF7EC: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFFF7EC) else Color(0xFFFFF7EC)
val ColorScheme.colorFFFFDFD8: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFFDFD8) else Color(0xFFFFDFD8)
val ColorScheme.colorFFFF3126: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFF3126) else Color(0xFFFF3126)
val ColorScheme.colorFFFFC8AD: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFFC8AD) else Color(0xFFFFC8AD)
val ColorScheme.colorFFFBE1D3: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFBE1D3) else Color(0xFFFBE1D3)
val ColorScheme.colorFFF8AF82: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF8AF82) else Color(0xFFF8AF82)
val ColorScheme.colorFFFFE2D3: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFFE2D3) else Color(0xFFFFE2D3)
val ColorScheme.colorFFF9A44F: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF9A44F) else Color(0xFFF9A44F)
val ColorScheme.colorFFF89E44: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF89E44) else Color(0xFFF89E44)
val ColorScheme.colorFFFF7640: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFF7640) else Color(0xFFFF7640)
val ColorScheme.colorFFFDE3FF: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFDE3FF) else Color(0xFFFDE3FF)
/**
 * Returns 0xFFFFF7F3 in both themes, an opaque color whose full value is longer than the property
 * name.
 */
val ColorScheme.colorFFF7F3: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFFF7F3) else Color(0xFFFFF7F3)
val ColorScheme.colorFFFFE2E2: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFFFE2E2) else Color(0xFFFFE2E2)
val ColorScheme.colorFFF6F7F8: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF6F7F8) else Color(0xFFF6F7F8)
val ColorScheme.colorFFF8FAFF: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF8FAFF) else Color(0xFFF8FAFF)
val ColorScheme.colorFFF7E9FC: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF7E9FC) else Color(0xFFF7E9FC)
val ColorScheme.colorFFF7F7F7: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF7F7F7) else Color(0xFFF7F7F7)
val ColorScheme.colorFFF9F9F9: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF9F9F9) else Color(0xFFF9F9F9)
val ColorScheme.colorFFF7F8FA: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFFF7F8FA) else Color(0xFFF7F8FA)
